/*
 * Binding for a screen with a Lottie animation view, an app icon and an included toolbar; appBar
 * is that toolbar's own ToolbarBinding, so the toolbar's views are reached through its fields
 * rather than this class's.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BoostBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final ToolbarBinding appBar;

  public final ImageView appIcon;

  public BoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      ToolbarBinding appBar,
      ImageView appIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appBar = appBar;
    this.appIcon = appIcon;
  }
}
