/*
 * A binding with no variables and no observed fields. The constructor tags the root and schedules
 * a single rebind. executeBindings finds no view to set and only clears the dirty mask under the
 * object's lock.
 */
package app.databinding.mapper.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of R.layout.zo_, local id 49 of app.databinding.mapper.LayoutBinderMapper. No file uses this
// layout or a binding class for it, so it binds only the root view.
public class Layout49Binding extends ViewDataBinding {
  public static final SparseIntArray viewIdMap = null;

  /**
   * All bits are set until invalidateAll in the constructor narrows them to 1. executeBindings
   * then zeroes the mask, so hasPendingBindings is true only before the first pass.
   */
  public long dirtyFlags = -1L;

  public Layout49Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewIdMap));
  }

  private Layout49Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are registered here, so onFieldChange has no field to handle
    // and returns false.
    super(bindingComponent, root, 0);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
