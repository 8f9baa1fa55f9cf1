/*
 * Binds a layout whose root LinearLayout, ImageView and TextView all go to the ColorItemBinding
 * constructor; the root is passed on rather than kept here, and its plain tag is left as is.
 * Construction attaches the binding and marks it dirty; a rebind just clears the flag.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.ColorItemBinding;

// Binding of R.layout.tk3, local id 16 of app.databinding.mapper.LayoutBinderMapper.
public class Layout16Binding extends ColorItemBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.image, 1);
    // image goes to slot 1, title to slot 2; slot 0 is the root.
    viewIdMap.put(R.id.title, 2);
  }

  public Layout16Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private Layout16Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view that mapBindings places there, cast to LinearLayout.
    super(bindingComponent, root,
        0,
        (LinearLayout) bindings[0],
        (ImageView) bindings[1],
        (TextView) bindings[2]);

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
