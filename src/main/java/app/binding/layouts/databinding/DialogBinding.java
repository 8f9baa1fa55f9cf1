/*
 * Binds a layout whose FrameLayout root is its only tracked view: mapBindings with one slot and no
 * id table returns just the root. With no variables or observables, the binding's whole state is
 * dirtyFlags, nonzero from construction until executeBindings runs.
 */
package app.binding.layouts.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBinding extends ViewDataBinding {
  private final FrameLayout mboundView0;

  public long dirtyFlags = -1L;

  public DialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    // mapBindings has already read the tag data binding leaves on the root, so it is cleared for
    // other use.
    this.mboundView0.setTag(null);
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
    // Schedules a rebind on the UI thread; with dirtyFlags at 1, hasPendingBindings is true there
    // and executeBindings runs.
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
