/*
 * Concrete BaseLayoutBinding for a progress dialog layout. mapBindings fills a 4-slot array from
 * viewIdMap, and the private constructor assigns the slots: 3 becomes frameLayout, 1
 * progressFrame, 2 the progress bar and 0 the root. dirtyFlags, read and written under the
 * instance lock, starts at -1, so work stays pending until executeBindings resets it to 0.
 */
package app.ui.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ProgressDialogBinding extends BaseLayoutBinding {
  @Nullable
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.xu8, 1);
    viewIdMap.put(R.id.v4d, 2);
    viewIdMap.put(R.id.a1r, 3);
  }

  public ProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the three mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (FrameLayout) bindings[3],
        (FrameLayout) bindings[1],
        (ProgressBar) bindings[2],
        (ConstraintLayout) bindings[0]);

    // Clears the root's tag after mapping and registers this binding on root via setRootTag.
    rootLayout.setTag(null);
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
    // Holds no variables; every id is reported as set.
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
