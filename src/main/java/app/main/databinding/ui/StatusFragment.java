/*
 * Binds a native-ad layout that has an action button: six views are found by id and passed, cast
 * to their types, to the NativeAdActionLayoutBinding constructor. There are no variables, so
 * dirtyFlags is the only state: -1 at first, 1 after the constructor's invalidateAll requests a
 * rebind, and 0 after executeBindings.
 */
package app.main.databinding.ui;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ads.nativead.databinding.NativeAdActionLayoutBinding;

public class StatusFragment extends NativeAdActionLayoutBinding {
  /**
   * Maps each view id to its bindings slot; it is filled once when the class loads and shared by
   * every instance.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.titleView, 1);
    viewIdMap.put(R.id.descView, 2);
    viewIdMap.put(R.id.actionButtonView, 3);
    viewIdMap.put(R.id.mediaContainer, 4);
    viewIdMap.put(R.id.logoView, 5);
    viewIdMap.put(R.id.closeView, 6);
  }

  public StatusFragment(DataBindingComponent bindingComponent, View root) {
    // Seven slots: slot 0 is the root and slots 1 to 6 come from viewIdMap. For example,
    // R.id.actionButtonView lands in slot 3 and is passed on as a TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private StatusFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must fit the view's type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (FrameLayout) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6]);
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
