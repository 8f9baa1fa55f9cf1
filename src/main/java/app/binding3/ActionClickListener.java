package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActionClickListener extends ViewDataBinding {
  public final Toolbar toolbar;

  public final FrameLayout container;

  public ActionClickListener(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
  }
}
