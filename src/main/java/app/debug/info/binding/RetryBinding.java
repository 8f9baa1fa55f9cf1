/*
 * Base binding of a layout with a check box and a list. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps both views as final fields.
 */
package app.debug.info.binding;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RetryBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final RecyclerView recyclerView;

  public RetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
  }
}
