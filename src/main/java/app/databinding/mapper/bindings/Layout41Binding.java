/*
 * Binds a layout with one named child, the FrameLayout with id container, which is passed to the
 * superclass when the binding is built. No variables exist, so dirtyFlags under the instance lock
 * is the only state: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports
 * it, executeBindings clears it.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.feature.databinding.ContentFrameBinding;

// Binding of R.layout.hkh, local id 41 of app.databinding.mapper.LayoutBinderMapper.
public class Layout41Binding extends ContentFrameBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // The container view goes to slot 1 of the bindings array, after the root at slot 0, which is
    // why the array size is 2.
    viewIdMap.put(R.id.container, 1);
  }

  public Layout41Binding(DataBindingComponent bindingComponent, View root) {
    // Root plus container make two slots; no include table is used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private Layout41Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast throws ClassCastException if the view found for that id is not a FrameLayout.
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
