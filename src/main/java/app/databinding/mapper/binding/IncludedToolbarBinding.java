/*
 * Binds an included toolbar layout. mapBindings locates the views: the root becomes the
 * AppBarLayout, and the view with id toolbar becomes the Toolbar, both handed to ToolbarBinding.
 * It has no variables, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding.mapper.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.wifi.binding.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;

// The binding of the included toolbar, made by the pages that include it over the include's root view.
public class IncludedToolbarBinding extends ToolbarBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slot 1 of the array that mapBindings fills; slot 0 is the root.
    viewIdMap.put(R.id.toolbar, 1);
  }

  public IncludedToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // The mapping runs in the this() argument because Java allows no statement before the super
    // call that needs its results.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private IncludedToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (AppBarLayout) bindings[0],
        (Toolbar) bindings[1]);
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
      // Any nonzero value means pending; executeBindings resets it to 0.
      dirtyFlags = 1;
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
