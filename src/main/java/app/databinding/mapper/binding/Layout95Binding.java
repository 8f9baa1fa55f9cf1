/*
 * Binds a FrameLayout root and one TextView, the TextView going to the TitleBinding constructor
 * while the root stays in this class. The constructor maps both, tags the root and marks the
 * binding dirty; rebinding only clears that flag.
 */
package app.databinding.mapper.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.TitleBinding;

public class Layout95Binding extends TitleBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  private final FrameLayout mboundView0;

  public long dirtyFlags = -1L;

  static {
    // Maps titleText to slot 1, the only slot after the root at 0.
    viewIdMap.put(R.id.titleText, 1);
  }

  public Layout95Binding(DataBindingComponent bindingComponent, View root) {
    // Count 2 gives an array of slots 0 and 1, read by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private Layout95Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (TextView) bindings[1]);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) return true;
    }
    return false;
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
    // Returns true for any id without storing the value.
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
