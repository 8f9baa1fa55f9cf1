/*
 * Binds layout jl by finding a title bar, four TextViews and a RecyclerView through viewIdMap and
 * passing them to PageBinding2. No variable or observed field is bound. invalidateAll marks a
 * rebind as pending, and executeBindings clears the mark without touching any view.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.binding.PageBinding2;
import com.app.titlebar.TitleBarView;

// Binding of R.layout.jl, local id 30 of app.databinding.mapper.LayoutBinderMapper.
public class Layout30Binding extends PageBinding2 {
  /**
   * Six slots after the root's slot 0 explain the count 7 passed to mapBindings. A new id needs
   * its own slot, a larger count and a matching argument below.
   */
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.titleBar, 1);
    viewIdMap.put(R.id.titleText, 2);
    viewIdMap.put(R.id.firstText, 3);
    viewIdMap.put(R.id.secondText, 4);
    viewIdMap.put(R.id.msgText, 5);
    viewIdMap.put(R.id.recyclerView, 6);
  }

  public Layout30Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private Layout30Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the slots: titleBar, titleText, firstText, secondText, msgText,
    // recyclerView. A view of another type at any of these ids makes its cast throw, and 0
    // observed fields follow.
    super(bindingComponent, root,
        0,
        (TitleBarView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (RecyclerView) bindings[6]);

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
      // Bit 0x1 keeps hasPendingBindings true until the requested executeBindings resets it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The variable is accepted and ignored.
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
