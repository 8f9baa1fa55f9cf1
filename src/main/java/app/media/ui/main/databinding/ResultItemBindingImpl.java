/*
 * Tracks one dirty bit for the item. setItem and invalidateAll set the bit and ask for a rebind.
 * executeBindings clears the flags, then writes the item's query into keyword, and a null item
 * gives null text.
 */
package app.media.ui.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.cache.list.SearchQuery;

// The row's text is item.query.
public class ResultItemBindingImpl extends ResultItemBinding {
  /**
   * Starts with all bits set, so the first binding pass always runs.
   */
  public long dirtyFlags = -1L;

  public ResultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the root's single bound view into a one-slot array, which the private
    // constructor unpacks as the keyword text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(SearchQuery item) {
    mItem = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before mItem is read. A setItem that lands during the write
    // marks the binding dirty again and gets its own pass.
    synchronized (this) {
      dirtyFlags = 0;
    }
    SearchQuery item = mItem;
    keyword.setText(item == null ? null : item.getQuery());
  }
}
