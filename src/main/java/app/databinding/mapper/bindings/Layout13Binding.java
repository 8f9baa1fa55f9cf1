/*
 * Binds an ImageView and a TextView through the ClickableItemBinding constructor and tracks one
 * variable set with setItem. Bit 0x1 marks a new item and 0x2 a full invalidate; executeBindings
 * clears both at once and never reads the item.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.ClickableItemBinding;

// Binding of R.layout.lak, local id 13 of app.databinding.mapper.LayoutBinderMapper.
public class Layout13Binding extends ClickableItemBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // vcx goes to slot 1 and sizeText to slot 2, matching the ImageView and TextView casts.
    viewIdMap.put(R.id.vcx, 1);
    viewIdMap.put(R.id.sizeText, 2);
  }

  public Layout13Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private Layout13Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (ImageView) bindings[1],
        (TextView) bindings[2]);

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
      // 0x2 is the full-invalidate bit, kept apart from setItem's 0x1.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The BR ids of this layout's variables are not known; the users call the setters.
    return false;
  }

  @Override
  public void setItem(Object item) {
    // Writes the inherited mItem field, then ORs in 0x1: after construction 0x2 becomes 0x3, and
    // hasPendingBindings stays true.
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
