/*
 * Binds a list row of two TextViews to a RecyclerListFragment.ListItem, with the views found
 * through viewIdMap and passed to ItemBinding. setItem stores the item, sets bit 0x1 and requests
 * a rebind. executeBindings then clears the flags and copies the item's title and subtitle into
 * the views.
 */
package app.binding.screen.observe.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.data.cache.binding.ItemBinding;
import app.debug.info.ui.RecyclerListFragment;

public class U41Binding extends ItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slot 1 is titleText and slot 2 is subtitleText; slot 0 is the root, which is why mapBindings
    // gets 3.
    viewIdMap.put(R.id.titleText, 1);
    viewIdMap.put(R.id.subtitleText, 2);
  }

  public U41Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private U41Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
  public void setItem(RecyclerListFragment.ListItem item) {
    this.mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it, so the texts change on a
    // later frame unless executePendingBindings is called.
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
    // titleText and subtitleText show the item's title and subtitle.
    if (mItem != null) {
      titleText.setText(mItem.getTitle());
      subtitleText.setText(mItem.getSubtitle());
    }
  }
}
