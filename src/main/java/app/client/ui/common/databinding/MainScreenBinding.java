/*
 * Binds a layout with a LinearLayout root and two FrameLayout containers exposed as u0c and x9c.
 * It has no variables, so its binding work is limited to dirty-flag bookkeeping. The static id map
 * tells mapBindings which slot each container goes into.
 */
package app.client.ui.common.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainScreenBinding extends ViewDataBinding {
  /**
   * Maps view ids to slots in the bindings array. mapBindings finds each view by id and stores it
   * in its slot, while slot 0 holds the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final FrameLayout u0c;

  public final FrameLayout x9c;

  private final LinearLayout mboundView0;

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.u0c, 1);
    viewIdMap.put(R.id.x9c, 2);
  }

  public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root and the two containers that viewIdMap places.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // These slot numbers must match the ones put into viewIdMap; a mismatch would swap the two
    // container fields.
    this.u0c = (FrameLayout) bindings[1];
    this.x9c = (FrameLayout) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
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
