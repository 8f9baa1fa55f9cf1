/*
 * Binds a ConstraintLayout-rooted item to the BindingBase parent, passing two text views, two
 * image views and the root container, and holds one variable, item. setVariable routes id 9 to
 * setItem, which stores the value, sets bit 0 of dirtyFlags, notifies property listeners and
 * requests a rebind. invalidateAll instead sets bit 1. executeBindings clears both bits under the
 * lock.
 */
package app.databinding.mapper.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.wifi.binding.BindingBase;

public class Layout90Binding extends BindingBase {
  /**
   * Only slots 2 to 4 come from ids. Slot 0 is the root, and slot 1 is absent here, so mapBindings
   * fills it from a view tag.
   */
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.bj0, 2);
    viewIdMap.put(R.id.z78, 3);
    viewIdMap.put(R.id.gdk, 4);
  }

  public Layout90Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private Layout90Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of numeric order (1, 4, 3, 2, 0), matching the parent's parameter order
    // rather than slot order.
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (TextView) bindings[4],
        (ImageView) bindings[3],
        (ImageView) bindings[2],
        (ConstraintLayout) bindings[0]);
    // Both views are cleared of their lookup tags after mapBindings has located them.
    itemContainer.setTag(null);
    nameText.setTag(null);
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
      // Bit 1 marks a full invalidation, separate from bit 0 used for item. For example,
      // invalidateAll then setItem leaves the flags at 2 | 1 = 3.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // BR id 9, as StatusItemBinding.kt gives it for this layout's variable.
    if (9 == variableId) {
      setItem(variable);
      return true;
    }
    // Any other id is rejected with false, unlike the layouts without variables.
    return false;
  }

  @Override
  public void setItem(Object item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    // Listeners are notified before the rebind is requested.
    notifyPropertyChanged(9);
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
