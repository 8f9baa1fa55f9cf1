/*
 * Binds layout g60 by locating a title bar, a RecyclerView, a DismissView and a BrightnessView and
 * passing them to the BrightnessBinding from app.brightness.ui.settings, which differs from the
 * one in app.wifi.binding. Nothing is bound to data. The flag methods track only whether a
 * requested rebind has run.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.brightness.ui.settings.BrightnessBinding;
import com.app.titlebar.TitleBarView;
import com.elrilix.dismiss.DismissView;
import com.telsavo.BrightnessView;

// Binding of R.layout.g60, local id 25 of app.databinding.mapper.LayoutBinderMapper.
public class Layout25Binding extends BrightnessBinding {
  /**
   * Four slots after the root's slot 0 give the 5 passed to mapBindings.
   */
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.titleBar, 1);
    viewIdMap.put(R.id.recyclerView, 2);
    viewIdMap.put(R.id.contentView, 3);
    viewIdMap.put(R.id.panel, 4);
  }

  public Layout25Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private Layout25Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot order, and the layout's views must have exactly these types.
    // contentView is taken as a DismissView and panel as a BrightnessView, and the 0 means no
    // observed fields.
    super(bindingComponent, root,
        0,
        (TitleBarView) bindings[1],
        (RecyclerView) bindings[2],
        (DismissView) bindings[3],
        (BrightnessView) bindings[4]);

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
      // Setting 0x1 keeps hasPendingBindings true until the requested executeBindings resets the
      // flags.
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
    // With no observed fields, no change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
