/*
 * Holds a result page's Lottie animation, a FrameLayout that hosts its list, and the nested
 * ToolbarBinding of the included toolbar. All three are stored once in the constructor, after
 * ViewDataBinding takes the root and observed-field count.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ResultBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final FrameLayout listContainer;

  public final ToolbarBinding toolbarLayout;

  public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      FrameLayout listContainer,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.listContainer = listContainer;
    this.toolbarLayout = toolbarLayout;
  }
}
