/*
 * Binds a header item to the list dialog's two header texts: setHeader stores it and sets bit 0x1,
 * and requestRebind queues executeBindings, which clears the flags and copies title and subtitle.
 */
package app.ui.binding3.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ListBinding;

public class ChoiceDialog extends ListBinding {
  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root, so mapBindings is asked for
   * four.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.headerTitle, 1);
    viewIdMap.put(R.id.headerSubtitle, 2);
    viewIdMap.put(R.id.recyclerView, 3);
  }

  public ChoiceDialog(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ChoiceDialog(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (RecyclerView) bindings[3]);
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
      // Sets two bits, though setters only use 0x1; any nonzero value makes hasPendingBindings
      // true.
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
  public void setHeader(Object header) {
    this.mHeader = header;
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
    // Flags clear under the lock before mHeader is read, so a setHeader arriving during the copy
    // marks the binding dirty again.
    synchronized(this) {
      dirtyFlags = 0;
    }
    app.itemlist.ItemListFragment.Item header = (app.itemlist.ItemListFragment.Item) mHeader;
    // A null header blanks both texts instead of leaving the old ones.
    headerTitle.setText(header != null ? header.getTitle() : null);
    headerSubtitle.setText(header != null ? header.getSubtitle() : null);
  }
}
