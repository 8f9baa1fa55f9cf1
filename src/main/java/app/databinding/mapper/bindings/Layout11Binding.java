/*
 * Binds a layout holding a RecyclerView and a Button, both passed to the DownloadListBinding
 * constructor; the root is not stored here. Construction maps the views, attaches the binding and
 * marks it dirty, and a rebind merely clears the flag.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.binding.DownloadListBinding;

// Binding of R.layout.abq, local id 11 of app.databinding.mapper.LayoutBinderMapper.
public class Layout11Binding extends DownloadListBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // The RecyclerView lands in slot 1 and the button in slot 2 of the mapped array.
    viewIdMap.put(R.id.recyclerView, 1);
    viewIdMap.put(R.id.button, 2);
  }

  public Layout11Binding(DataBindingComponent bindingComponent, View root) {
    // Count 3 covers the root in slot 0 and both mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private Layout11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (RecyclerView) bindings[1],
        (Button) bindings[2]);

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
    // False because no observable field was registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
