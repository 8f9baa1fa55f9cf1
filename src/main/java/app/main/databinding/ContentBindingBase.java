/*
 * Abstract binding base that keeps four views of a content layout in final fields. The constructor
 * passes the owner, root view and local field count to ViewDataBinding, then stores the views in
 * the order given by subclasses such as ProfileBinding.
 */
package app.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    /**
     * The view2 argument becomes dividerView, so a subclass must cast its slots in exactly this
     * parameter order.
     */
    public ContentBindingBase(Object obj, View view, int i, TextView textView, View view2, ImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.titleView = textView;
        this.dividerView = view2;
        this.iconView = imageView;
        this.subtitleView = textView2;
    }
}
