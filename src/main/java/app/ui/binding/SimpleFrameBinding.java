/*
 * Abstract data-binding base holding two FrameLayout references, a content frame and a progress
 * frame. The constructor forwards the component, root and field count to ViewDataBinding and
 * stores both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleFrameBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout progressFrame;

  public SimpleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout progressFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressFrame = progressFrame;
  }
}
