/*
 * Connects a FrameLayout-rooted layout to ListFragmentBinding, passing up a FrameLayout found by
 * R.id.gt3 and a RecyclerView. mapBindings fills a three-slot array using the static id map, and
 * the private constructor casts slots 1 and 2 into the superclass and keeps slot 0 as the root.
 * With no expressions, executeBindings only clears dirtyFlags.
 */
package app.databinding.mapper.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.main.feature.databinding.ListFragmentBinding;

public class Layout57Binding extends ListFragmentBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  private final FrameLayout mboundView0;

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.gt3, 1);
    viewIdMap.put(R.id.recyclerView, 2);
  }

  public Layout57Binding(DataBindingComponent bindingComponent, View root) {
    // Three slots hold the root at 0 plus the two ids mapped in the static block; the size must
    // exceed the largest mapped index, here 2, for those views to fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private Layout57Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (FrameLayout) bindings[1],
        (RecyclerView) bindings[2]);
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
