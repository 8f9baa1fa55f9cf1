/*
 * Fills the icon, title and subtitle fields of ImageRowBinding from one inflated layout and binds
 * no data to them. The static viewIdMap gives each view id an array slot. mapBindings walks the
 * view tree into a four-slot array, and the private constructor casts slots 1 to 3 into the
 * superclass fields. dirtyFlags behaves as in Layout7Binding: it is set to 1 by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.ImageRowBinding;

// Binding of R.layout.ngf, local id 9 of app.databinding.mapper.LayoutBinderMapper.
public class Layout9Binding extends ImageRowBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.icon, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.subtitle, 3);
  }

  public Layout9Binding(DataBindingComponent bindingComponent, View root) {
    // 4 is the array size, so the highest usable slot is 3, the one viewIdMap gives subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private Layout9Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);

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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
