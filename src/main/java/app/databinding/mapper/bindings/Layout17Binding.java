/*
 * Binds an EditText and two Buttons, passing them to the InputScreen constructor without keeping
 * the root. The constructor maps the views, attaches the binding to the root and marks it dirty;
 * rebinding only clears the flag, since no variable or observable field is bound.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.InputScreen;

// Binding of R.layout.abz, local id 17 of app.databinding.mapper.LayoutBinderMapper.
public class Layout17Binding extends InputScreen {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // nameText goes to slot 1, button to 2 and submitButton to 3, in the order of the casts below.
    viewIdMap.put(R.id.nameText, 1);
    viewIdMap.put(R.id.button, 2);
    viewIdMap.put(R.id.submitButton, 3);
  }

  public Layout17Binding(DataBindingComponent bindingComponent, View root) {
    // Count 4 covers slot 0 for the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private Layout17Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (EditText) bindings[1],
        (Button) bindings[2],
        (Button) bindings[3]);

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
