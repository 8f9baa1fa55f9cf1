/*
 * Abstract data-binding base for a layout with a content FrameLayout, a progress FrameLayout and a
 * root ConstraintLayout. ProgressDialogBinding supplies these views from its mapped array. The
 * constructor forwards the first three arguments to ViewDataBinding and stores three view
 * references as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final FrameLayout progressFrame;

  @NonNull public final ConstraintLayout rootLayout;

  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout progressFrame, ProgressBar progress,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressFrame = progressFrame;
    this.rootLayout = rootLayout;
  }
}
