/*
 * Builds the binding of a layout with one FrameLayout container, typed through the AdConfig base
 * class: the container goes to slot 1 of a two-entry array and on to the superclass. bind stores
 * an item in mItem and sets bit 0x1 of dirtyFlags, invalidateAll sets 0x3, and executeBindings
 * resets the flags without touching any view.
 */
package app.binding.layouts.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.ui.feature.main.binding.AdConfig;

public class ToolbarBinding extends AdConfig {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.container, 1);
  }

  public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the container reaches the superclass; the root at bindings[0] is used just to clear its
    // tag.
    super(bindingComponent, root,
        0,
        (FrameLayout) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The BR ids of the variables are hidden strings here; callers use the typed setters.
    return false;
  }

  @Override
  public void bind(Object item) {
    // The item is stored before locking; only the flag update runs under the lock.
    this.mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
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
