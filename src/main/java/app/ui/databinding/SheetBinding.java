/*
 * Abstract binding base that holds a sheet's container FrameLayout and its cancel and confirm
 * buttons for subclasses to fill.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SheetBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final Button cancelButton;

  public final Button confirmButton;

  public SheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      Button cancelButton,
      Button confirmButton) {
    // The local field count goes to ViewDataBinding, which sizes its observer slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
