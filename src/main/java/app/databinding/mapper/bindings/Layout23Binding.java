/*
 * Binds layout xoz by locating a TextView, a SeekBar and two Buttons and passing them to the
 * BrightnessBinding imported from app.wifi.binding. Nothing is bound to data. invalidateAll and
 * executeBindings only set and clear the pending-rebind flag.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.BrightnessBinding;

// Binding of R.layout.xoz, local id 23 of app.databinding.mapper.LayoutBinderMapper.
public class Layout23Binding extends BrightnessBinding {
  /**
   * Four view slots plus the root's slot 0 account for the 5 given to mapBindings.
   */
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.valueText, 1);
    viewIdMap.put(R.id.seekBar, 2);
    viewIdMap.put(R.id.decrementButton, 3);
    viewIdMap.put(R.id.valueButton, 4);
  }

  public Layout23Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private Layout23Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the slots: valueText, seekBar, decrementButton, valueButton. A view of
    // another type at any of these ids throws ClassCastException, and 0 observed fields follow.
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (SeekBar) bindings[2],
        (Button) bindings[3],
        (Button) bindings[4]);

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
      // Bit 0x1 keeps hasPendingBindings true until executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable is accepted and discarded.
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
