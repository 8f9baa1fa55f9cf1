/*
 * Holds a page's Lottie animation and the ToolbarBinding of its included toolbar. Callers reach
 * the toolbar's views through that nested binding, not through fields of this one.
 */
package app.wifi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PageBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final ToolbarBinding toolbarBinding;

  public PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.toolbarBinding = toolbarBinding;
  }
}
