/*
 * Binds two ImageViews and three TextViews through the IconTextBinding constructor and tracks one
 * variable set with setEntry. Bit 0x1 marks a new entry and 0x2 a full invalidate; either keeps
 * hasPendingBindings true until executeBindings clears both without reading the entry.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.IconTextBinding;

// Binding of R.layout.uka, local id 12 of app.databinding.mapper.LayoutBinderMapper.
public class Layout12Binding extends IconTextBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.iconImage, 1);
    viewIdMap.put(R.id.labelText, 2);
    viewIdMap.put(R.id.badgeText, 3);
    viewIdMap.put(R.id.sizeText, 4);
    viewIdMap.put(R.id.actionIcon, 5);
  }

  public Layout12Binding(DataBindingComponent bindingComponent, View root) {
    // Count 6 covers slot 0 for the root and slots 1 to 5 for the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private Layout12Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5]);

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
      // Assigns 0x2 rather than OR-ing it in; the flag is nonzero either way, so a rebind is still
      // pending.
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
  public void setEntry(Object entry) {
    // Stores into the inherited mEntry field; bit 0x1 then marks it changed, e.g. flags 0x2 become
    // 0x3.
    this.mEntry = entry;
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
