/*
 * Concrete FrameRootBinding over a two-view layout. mapBindings puts the root at slot 0 and the
 * view tagged R.id.u91 at slot 1, which the private constructor casts to rootLayout2 and
 * frameLayout. Pending-binding state lives in dirtyFlags under the instance lock: invalidateAll
 * sets 1 and requests a rebind, and executeBindings writes 0.
 */
package app.ui.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ProgressPanelBinding extends FrameRootBinding {
  @Nullable
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.u91, 1);
  }

  public ProgressPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ProgressPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (FrameLayout) bindings[1],
        (ConstraintLayout) bindings[0]);

    // rootLayout2 is the root view from slot 0; its tag is cleared once mapping is done.
    rootLayout2.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
