/*
 * Abstract data binding that exposes four views of a dialog layout as final fields. A concrete
 * subclass finds the views and passes them to the constructor, and callers then reach the two
 * frames, the progress bar and the button through these fields.
 */
package app.feature.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViews extends ViewDataBinding {
  public final FrameLayout extraView;

  public final FrameLayout adContainer;

  public final ProgressBar loadingView;

  public final ImageView actionButton;

  public DialogViews(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout extraView,
      FrameLayout adContainer,
      ProgressBar loadingView,
      ImageView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = extraView;
    this.adContainer = adContainer;
    this.loadingView = loadingView;
    this.actionButton = actionButton;
  }
}
