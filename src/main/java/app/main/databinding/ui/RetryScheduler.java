/*
 * Binds a compact native-ad layout: four views are found by id and passed, cast to their types, to
 * the NativeAdCompactLayoutBinding constructor. With no variables, dirtyFlags is the only state:
 * -1 at first, 1 after the constructor's invalidateAll requests a rebind, and 0 after
 * executeBindings.
 */
package app.main.databinding.ui;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ads.nativead.databinding.NativeAdCompactLayoutBinding;

public class RetryScheduler extends NativeAdCompactLayoutBinding {
  /**
   * Maps each view id to its slot in the bindings array; it is filled once at class load and
   * shared by all instances.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.iconView, 1);
    viewIdMap.put(R.id.titleView, 2);
    viewIdMap.put(R.id.logoView, 3);
    viewIdMap.put(R.id.closeView, 4);
  }

  public RetryScheduler(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 is the root and slots 1 to 4 come from viewIdMap, so R.id.logoView lands
    // in slot 3 and is passed on as the third view, an ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private RetryScheduler(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the views' types in the layout, or ClassCastException is thrown here.
    super(bindingComponent, root,
        0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4]);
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
