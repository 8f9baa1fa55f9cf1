/*
 * Binds a layout whose LinearLayout root holds one TextView, ipp, exposed as a public field; no
 * variables are bound. mapBindings fills two slots, root and ipp, guided by viewIdMap. Flags begin
 * at -1, invalidateAll sets them to 1 before asking for a rebind, and executeBindings zeroes them
 * without touching ipp. setVariable accepts any id.
 */
package app.binding.screen.observe.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VhvBinding extends ViewDataBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final TextView ipp;

  private final LinearLayout mboundView0;

  public long dirtyFlags = -1L;

  static {
    // ipp goes to slot 1; slot 0 is the root, so the array has 2 slots.
    viewIdMap.put(R.id.ipp, 1);
  }

  public VhvBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private VhvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ipp = (TextView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removing the root's layout tag lets setRootTag store this binding on it.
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
