/*
 * Supplies IconItem with five views found by id: a title, a progress bar, a content layout, a
 * message and a fragment container. The constructor collects six slots and casts slots 1 to 5 in
 * map order. It then clears the root's tag and schedules a first pass, which only resets the dirty
 * flags.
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
import app.ui.ids.IconItem;

public class DrawerBinding extends IconItem {
  /**
   * Slot positions match the casts below; for example R.id.progressView sits at 2, and bindings[2]
   * is cast to ProgressBar.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * The initial -1 marks the binding as pending until the constructor's invalidateAll sets it to
   * 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.titleView, 1);
    viewIdMap.put(R.id.progressView, 2);
    viewIdMap.put(R.id.contentView, 3);
    viewIdMap.put(R.id.messageView, 4);
    viewIdMap.put(R.id.fragmentContainer, 5);
  }

  public DrawerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (ProgressBar) bindings[2],
        (LinearLayout) bindings[3],
        (TextView) bindings[4],
        (FrameLayout) bindings[5]);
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
    // No fields are observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
