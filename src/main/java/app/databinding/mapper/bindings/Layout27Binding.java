/*
 * Binds layout mng, a title bar made of a back ImageView, a title TextView and a right ImageView.
 * The root view itself is also passed to TitleBarBinding as a ConstraintLayout. Nothing is bound
 * to data, and the flag methods only track a pending rebind.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.framework.widget.databinding.TitleBarBinding;

// Binding of R.layout.mng, local id 27 of app.databinding.mapper.LayoutBinderMapper.
public class Layout27Binding extends TitleBarBinding {
  /**
   * Slots 1 to 3 hold the children, and slot 0 is left for the root, giving the 4 passed to
   * mapBindings.
   */
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.ivRight, 3);
  }

  public Layout27Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private Layout27Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike the other bindings here, bindings[0] is used: it is the root's slot, so the layout's
    // root must be a ConstraintLayout or this cast throws. There are 0 observed fields.
    super(bindingComponent, root,
        0,
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3]);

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
      // Bit 0x1 marks a rebind as pending until executeBindings clears it.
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
      // Nothing is bound, so resetting the flags is the whole rebind.
      dirtyFlags = 0;
    }
  }
}
