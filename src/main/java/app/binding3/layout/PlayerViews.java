/*
 * Abstract binding holding a FrameLayout named rootView and an ImageView, both set once by a
 * subclass constructor; the other arguments pass straight to ViewDataBinding.
 */
package app.binding3.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerViews extends ViewDataBinding {
  public final FrameLayout rootView;

  public final ImageView imageView;

  public PlayerViews(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.imageView = imageView;
  }
}
