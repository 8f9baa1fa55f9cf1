/*
 * Wraps the contentFrame view in an IncludedToolbarBinding and passes it, with the RecyclerView,
 * to the GalleryBinding constructor. The included binding is driven from this one: it counts
 * toward pending bindings, is invalidated with it and is executed after this binding clears its
 * own flag.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.binding.GalleryBinding;
import app.databinding.mapper.binding.IncludedToolbarBinding;

// Binding of R.layout.kwa, local id 15 of app.databinding.mapper.LayoutBinderMapper.
public class Layout15Binding extends GalleryBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.contentFrame, 1);
    viewIdMap.put(R.id.recyclerView, 2);
  }

  public Layout15Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private Layout15Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view in slot 1 gets a new IncludedToolbarBinding of its own rather than a plain cast.
    super(bindingComponent, root,
        0,
        new IncludedToolbarBinding(bindingComponent, (View) bindings[1]),
        (RecyclerView) bindings[2]);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) return true;
    }
    // Pending work in the included binding also counts, even when this binding's flag is 0.
    if (contentFrame.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    contentFrame.invalidateAll();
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
    // Runs outside the lock, so the included binding's own locking is not nested in this one.
    contentFrame.executePendingBindings();
  }
}
