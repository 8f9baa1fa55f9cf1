/*
 * Binds a layout whose one named child, a FrameLayout with id container, is handed to the
 * superclass at construction. With no variables, dirtyFlags under the instance lock is the only
 * state: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.ActivityContentBinding;

// Binding of R.layout.c, local id 40 of app.databinding.mapper.LayoutBinderMapper.
public class Layout40Binding extends ActivityContentBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Puts the container view into slot 1 of the bindings array; slot 0 is the root, hence the
    // size 2 below.
    viewIdMap.put(R.id.container, 1);
  }

  public Layout40Binding(DataBindingComponent bindingComponent, View root) {
    // Two slots, root and container, with no include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private Layout40Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view with that id that is not a FrameLayout makes this cast throw ClassCastException.
    super(bindingComponent, root,
        0,
        (FrameLayout) bindings[1]);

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
