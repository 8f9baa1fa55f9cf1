/*
 * Binding for a screen with a Lottie animation, an included toolbar reached through its own
 * ToolbarBinding, and a FrameLayout named listContainer; the constructor only stores the three.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentBinding2 extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final ToolbarBinding appBar;

  public final FrameLayout listContainer;

  public FragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      ToolbarBinding appBar,
      FrameLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appBar = appBar;
    this.listContainer = listContainer;
  }
}
