/*
 * Supplies ListItemBinding2 with five text views found by id. The constructor maps six slots and
 * casts slots 1 to 5 to TextView in map order. It then clears the root's tag, attaches the binding
 * to the root and schedules a first pass, which only resets the dirty flags because nothing is
 * bound.
 */
package app.ui.ids.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.ListItemBinding2;

public class ProgressBinding extends ListItemBinding2 {
  /**
   * Slot 0 holds the root, so R.id.titleText at 1 becomes bindings[1] and R.id.severeText at 5
   * becomes bindings[5]; the order here decides which argument each view fills.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 so a new binding reads as pending.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.titleText, 1);
    viewIdMap.put(R.id.addSureText, 2);
    viewIdMap.put(R.id.doubtText, 3);
    viewIdMap.put(R.id.existSureText, 4);
    viewIdMap.put(R.id.severeText, 5);
  }

  public ProgressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5]);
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The BR ids of the variables are hidden strings here; callers use the typed setters.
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
