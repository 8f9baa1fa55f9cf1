/*
 * Exposes seven views of an ad layout, a LottieAnimationView next to icon, title, description,
 * media frame, logo and close button, as final fields set only in the constructor. inflate
 * resolves the layout through DataBindingUtil with the default binding component, so the app's
 * binding mapper decides which subclass is built, and the result is cast to this class.
 */
package app.ads.nativead.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class NativeAdMediaLayoutBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView descView;

  public final FrameLayout mediaContainer;

  public final ImageView logoView;

  public final ImageView closeView;

  public NativeAdMediaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      ImageView iconView,
      TextView titleView,
      TextView descView,
      FrameLayout mediaContainer,
      ImageView logoView,
      ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.descView = descView;
    this.mediaContainer = mediaContainer;
    this.logoView = logoView;
    this.closeView = closeView;
  }

  public static NativeAdMediaLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root; then the inflated layout is added to
    // root at once.
    return DataBindingUtil.inflate(inflater, R.layout.r56, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NativeAdMediaLayoutBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates the layout detached and without parent layout params.
    return inflate(inflater, null, false);
  }
}
