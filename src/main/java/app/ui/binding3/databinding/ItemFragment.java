/*
 * Binds an IndexedLabel to a card row: the index view gets the label's index as its left compound
 * drawable, and the label view gets its text. setItem stores the item, sets a dirty bit and asks
 * for a rebind. executeBindings clears all bits and then copies the item into the views.
 */
package app.ui.binding3.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.privacy.consent.binding.CardBinding;
import app.privacy.consent.dialog.IndexedLabel;

public class ItemFragment extends CardBinding {
  /**
   * Gives each view id its slot in the array mapBindings fills. Slot 0 is the root, so ids at 1
   * and 2 need the array of 3 the constructor asks for.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.indexText, 1);
    viewIdMap.put(R.id.labelText, 2);
  }

  public ItemFragment(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private ItemFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (TextView) bindings[2]);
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
      // Bit 0 marks the item and bit 1 a full refresh; a later setItem ORs 0x1 into 0x3 and leaves
      // it 0x3.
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
  public void setItem(IndexedLabel item) {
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
    // A null item writes nothing, so the views keep what they last showed.
    if (mItem != null) {
      indexText.setCompoundDrawablesWithIntrinsicBounds(mItem.getIndex(), 0, 0, 0);
      labelText.setText(mItem.getLabel());
    }
  }
}
