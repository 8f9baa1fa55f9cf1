/*
 * Binds five views, a TextView, two Buttons, a CheckBox and a FrameLayout, passing them to the
 * MediaSource constructor in slot order. The constructor maps them, attaches the binding to the
 * root and marks it dirty; a rebind only clears the flag because no variable or observable field
 * is bound.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ledger.core.binding.MediaSource;

// Binding of R.layout.w7b, local id 18 of app.databinding.mapper.LayoutBinderMapper.
public class Layout18Binding extends MediaSource {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.dateText, 1);
    viewIdMap.put(R.id.resetTimeButton, 2);
    viewIdMap.put(R.id.dateButton, 3);
    viewIdMap.put(R.id.checkBox, 4);
    viewIdMap.put(R.id.pickerContainer, 5);
  }

  public Layout18Binding(DataBindingComponent bindingComponent, View root) {
    // Count 6 leaves slot 0 for the root and slots 1 to 5 for the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private Layout18Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts must follow the slot numbers in viewIdMap, e.g. checkBox sits in slot
    // 4 and is cast to CheckBox.
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (Button) bindings[2],
        (Button) bindings[3],
        (CheckBox) bindings[4],
        (FrameLayout) bindings[5]);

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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
