/*
 * Binds a form-like layout of eight named views (a TitleBarView, an icon ImageView, a label
 * TextView, a RecyclerView list, a LinearLayout, two EditTexts and a Button), collected at
 * construction and passed to the superclass by slot number. No variables exist, so dirtyFlags
 * under the instance lock is the only state: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.titlebar.TitleBarView;

import app.wifi.binding.IconItem;

// Binding of R.layout.l0l, local id 5 of app.databinding.mapper.LayoutBinderMapper.
public class Layout5Binding extends IconItem {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slot numbers 1 to 8 must match the argument order in the super call below; slot 0 is the
    // root, hence size 9.
    viewIdMap.put(R.id.titleBar, 1);
    viewIdMap.put(R.id.icon, 2);
    viewIdMap.put(R.id.label, 3);
    viewIdMap.put(R.id.list, 4);
    viewIdMap.put(R.id.paddedView, 5);
    viewIdMap.put(R.id.input, 6);
    viewIdMap.put(R.id.amount, 7);
    viewIdMap.put(R.id.submit, 8);
  }

  public Layout5Binding(DataBindingComponent bindingComponent, View root) {
    // Nine slots, the root plus the eight mapped views, with no include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private Layout5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // input (slot 6) and amount (slot 7) are both cast to EditText; any cast throws
    // ClassCastException if the found view has another type.
    super(bindingComponent, root,
        0,
        (TitleBarView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (RecyclerView) bindings[4],
        (LinearLayout) bindings[5],
        (EditText) bindings[6],
        (EditText) bindings[7],
        (Button) bindings[8]);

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
