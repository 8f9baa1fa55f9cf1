/*
 * Abstract binding with no views or variables of its own; subclasses add everything beyond the
 * root.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
