/*
 * Abstract binding base that holds typed, non-null references to the views of a card layout with
 * icons, texts, a close button, a Lottie animation, a font-scale mark and its frame and root
 * containers. Subclasses map the views themselves and pass them to the constructor. The
 * constructor forwards the component, root and local field count to ViewDataBinding and then
 * stores each view in the field for its role.
 */
package app.sdk.core.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class IconItem extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final FontScaleMarkView markView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must pass the views in exactly this parameter order, because each one is stored
     * by position into the field with the matching role.
     */
    public IconItem(Object component, View root, int localFieldCount, TextView _extraText
            , ImageButton _closeButton, TextView _titleText, ImageView _iconLeft, ImageView _iconRight
            , LottieAnimationView _lottieView, FontScaleMarkView _markView, TextView _footerText
            , FrameLayout _frameLayout, ConstraintLayout _innerLayout, ConstraintLayout _rootLayout) {
        super(component, root, localFieldCount);
        this.closeButton = _closeButton;
        this.titleText = _titleText;
        this.iconLeft = _iconLeft;
        this.iconRight = _iconRight;
        this.lottieView = _lottieView;
        this.markView = _markView;
        this.footerText = _footerText;
        this.frameLayout = _frameLayout;
        this.rootLayout = _rootLayout;
    }
    public static final int NO_ID = 0;
}
