/*
 * Fills the view fields of DetailBinding from a layout with twenty-three named views. The static
 * map gives each view id a slot. The constructor asks mapBindings for twenty-four slots and passes
 * slots 1 to 23 to the parent in map order, then clears the root's tag and schedules a first pass.
 * No variables are bound, so executeBindings only clears the dirty flags.
 */
package app.ui.ids.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DetailBinding;

public class ButtonBinding extends DetailBinding {
  /**
   * Slot numbers here must match the positions used in the constructor: R.id.recyclerView maps to
   * 19, and bindings[19] is cast to RecyclerView. Slot 0 is kept for the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 so a new binding is pending; invalidateAll sets it to 1 and executeBindings to 0,
   * each under synchronized (this).
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.contentView, 1);
    viewIdMap.put(R.id.provinceText, 2);
    viewIdMap.put(R.id.addSureText, 3);
    viewIdMap.put(R.id.doubtText, 4);
    viewIdMap.put(R.id.sureText, 5);
    viewIdMap.put(R.id.addSureView, 6);
    viewIdMap.put(R.id.doubtView, 7);
    viewIdMap.put(R.id.cureView, 8);
    viewIdMap.put(R.id.deadView, 9);
    viewIdMap.put(R.id.sureView, 10);
    viewIdMap.put(R.id.cityView, 11);
    viewIdMap.put(R.id.provinceView, 12);
    viewIdMap.put(R.id.updateView, 13);
    viewIdMap.put(R.id.extendView, 14);
    viewIdMap.put(R.id.ipView, 15);
    viewIdMap.put(R.id.locationView, 16);
    viewIdMap.put(R.id.contentFrame, 17);
    viewIdMap.put(R.id.contentLayout, 18);
    viewIdMap.put(R.id.recyclerView, 19);
    viewIdMap.put(R.id.fragmentContainer, 20);
    viewIdMap.put(R.id.emptyView, 21);
    viewIdMap.put(R.id.messageView, 22);
    viewIdMap.put(R.id.loadingView, 23);
  }

  public ButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty-four slots: the root plus the twenty-three ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdMap));
  }

  private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent expects, so a layout view of another type fails
    // here with ClassCastException while the binding is built.
    super(bindingComponent, root,
        0,
        (LinearLayout) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[15],
        (TextView) bindings[16],
        (FrameLayout) bindings[17],
        (LinearLayout) bindings[18],
        (RecyclerView) bindings[19],
        (FrameLayout) bindings[20],
        (LinearLayout) bindings[21],
        (TextView) bindings[22],
        (ProgressBar) bindings[23]);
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
