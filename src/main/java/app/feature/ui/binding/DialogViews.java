package app.feature.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViews extends ViewDataBinding {
  public final FrameLayout extraView;

  public final FrameLayout adContainer;

  public DialogViews(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout extraView,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = extraView;
    this.adContainer = adContainer;
  }
}
