/*
 * Maps four views of the detail dialog, two frames, a progress bar and an image, to base fields by
 * id; with no expressions, its dirty flag only tracks whether a rebind is queued.
 */
package app.ui.binding3.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import app.feature.ui.binding.DialogViews;

public class DetailBinding extends DialogViews {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 4 come from these ids and the root takes slot 0, giving the array size of 5.
    viewIdMap.put(R.id.extraView, 1);
    viewIdMap.put(R.id.adContainer, 2);
    viewIdMap.put(R.id.loadingView, 3);
    viewIdMap.put(R.id.actionButton, 4);
  }

  public DetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (FrameLayout) bindings[1],
        (FrameLayout) bindings[2],
        (ProgressBar) bindings[3],
        (ImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first rebind once every field is assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings clears the flag.
    synchronized(this) {
      if (dirtyFlags != 0) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the lock so hasPendingBindings on another thread sees the change.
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
