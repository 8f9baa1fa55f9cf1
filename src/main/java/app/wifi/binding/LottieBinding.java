/*
 * Holds one screen's Lottie animation view, the FrameLayout around it, and its title and subtitle
 * texts as final fields. The constructor passes the root and observed-field count to
 * ViewDataBinding, then stores the four views in the order the caller gives them.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final FrameLayout container;

  public final TextView subtitleView;

  public final TextView titleView;

  public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      FrameLayout container,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
