/*
 * Binds one entry to three texts: setItem stores it and sets bit 0x1, then executeBindings clears
 * the flags and copies title, summary and type into the title, subtitle and value texts.
 */
package app.ui.binding3.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.privacy.consent.binding.ListViewModel;
import app.privacy.consent.dialog.IndexedTitledEntry;

public class InputFragment extends ListViewModel {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slot 0 is the root and these ids fill slots 1 to 3, hence the four passed to mapBindings.
    viewIdMap.put(R.id.titleText, 1);
    viewIdMap.put(R.id.subtitleText, 2);
    viewIdMap.put(R.id.valueText, 3);
  }

  public InputFragment(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private InputFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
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
      dirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The BR ids of the variables are hidden strings here; callers use the typed setters.
    return false;
  }

  @Override
  public void setItem(IndexedTitledEntry item) {
    // Assigned before the flag is set, so the queued rebind reads the new entry.
    this.mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Cleared before mItem is read, so a setItem during the copy leaves the binding dirty for
    // another pass.
    synchronized(this) {
      dirtyFlags = 0;
    }
    // With a null item the texts keep whatever they showed before; nothing is cleared.
    if (mItem != null) {
      titleText.setText(mItem.getTitle());
      subtitleText.setText(mItem.getSummary());
      valueText.setText(mItem.getType());
    }
  }
}
