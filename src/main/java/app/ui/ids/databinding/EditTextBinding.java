/*
 * Supplies ContentBinding with six views looked up by id: a title, a close button, a container, a
 * status layout, a progress bar and a message. Seven slots are mapped, and slots 1 to 6 are cast
 * in map order and handed to the parent. The root's tag is then cleared and a first pass is
 * scheduled; that pass only resets the dirty flags.
 */
package app.ui.ids.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.epidemic.databinding.ContentBinding;

public class EditTextBinding extends ContentBinding {
  /**
   * R.id.statusLayout maps to slot 4, so bindings[4] must be a LinearLayout; the numbers here and
   * the casts below must change together.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.titleText, 1);
    viewIdMap.put(R.id.closeButton, 2);
    viewIdMap.put(R.id.container, 3);
    viewIdMap.put(R.id.statusLayout, 4);
    viewIdMap.put(R.id.progressView, 5);
    viewIdMap.put(R.id.messageText, 6);
  }

  public EditTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (ImageView) bindings[2],
        (FrameLayout) bindings[3],
        (LinearLayout) bindings[4],
        (ProgressBar) bindings[5],
        (TextView) bindings[6]);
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
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
