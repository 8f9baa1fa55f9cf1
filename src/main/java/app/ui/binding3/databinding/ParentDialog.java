/*
 * Binds a list item to a row with an icon, a title, a subtitle and a toggle view, of which only
 * the two texts are filled from the item. setItem stores the item, sets bit 0 and requests a
 * rebind. executeBindings clears the flags and reads the item back through getItem.
 */
package app.ui.binding3.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.ItemRowBinding;

public class ParentDialog extends ItemRowBinding {
  /**
   * The four ids sit in slots 1 to 4, so the constructor asks mapBindings for 5 slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.icon, 1);
    viewIdMap.put(R.id.titleText, 2);
    viewIdMap.put(R.id.subtitleText, 3);
    viewIdMap.put(R.id.toggleView, 4);
  }

  public ParentDialog(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ParentDialog(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[4]);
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
      // Bit 0 marks the item and bit 1 a full refresh.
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
  public void setItem(Object item) {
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
    app.itemlist.ItemListFragment.Item item = getItem();
    // A null item sets both texts to null, which a TextView shows as empty, so a cleared item also
    // clears the row.
    titleText.setText(item != null ? item.getTitle() : null);
    subtitleText.setText(item != null ? item.getSubtitle() : null);
  }
}
