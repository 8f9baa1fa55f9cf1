/*
 * Abstract data-binding base holding a FrameLayout and the root ConstraintLayout as rootLayout2.
 * ProgressPanelBinding fills both from its mapped array, and the constructor stores them after
 * ViewDataBinding setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameRootBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout rootLayout2;

  public FrameRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rootLayout2 = layout;
  }
}
