/*
 * Binds a grid screen to FragmentGridBinding. The static map places the title, subtitle, toggle
 * and list ids in slots 1 to 4, mapBindings gathers them with the root in slot 0, and the private
 * constructor casts each slot to the type the superclass expects. dirtyFlags, shared under the
 * instance lock, is the only state a rebind touches.
 */
package app.ui.main.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class GqgBindingImpl extends FragmentGridBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Order matters: titleView and subtitleView are both TextViews, so swapping their slots would
    // still cast cleanly but cross the two fields.
    viewIdMap.put(R.id.titleView, 1);
    viewIdMap.put(R.id.subtitleView, 2);
    viewIdMap.put(R.id.toggleButton, 3);
    viewIdMap.put(R.id.recyclerView, 4);
  }

  public GqgBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the root plus the four mapped ids; a larger map needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private GqgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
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
