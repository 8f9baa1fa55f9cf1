/*
 * Holds one dismiss Button as a final field. The constructor passes the root and observed-field
 * count to ViewDataBinding before storing the button, which then stays set for the binding's life.
 */
package app.wifi.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.ac9 (local id 24 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: com/elrilix/dismiss/DismissView.kt.
public abstract class DismissViewBinding extends ViewDataBinding {
  public final Button dismissButton;

  public DismissViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
  }
}
