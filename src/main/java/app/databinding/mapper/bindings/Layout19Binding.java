/*
 * Binds layout gyy to a FilterViewModel. The nine views in viewIdMap are looked up once and passed
 * to CountdownBinding, and the only live expression is searchBar's visibility. setData and changes
 * to the model's enabled LiveData each OR a bit into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, registers the current LiveData
 * as local field 0 and shows or hides searchBar.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.traffic.monitor.viewmodel.FilterViewModel;
import app.wifi.binding.CountdownBinding;

import com.app.titlebar.TitleBarView;
import com.lanbetec.DateHeaderView;
import com.ui.DayEventView;

// Binding of R.layout.gyy, local id 19 of app.databinding.mapper.LayoutBinderMapper.
public class Layout19Binding extends CountdownBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the root,
   * so nine views need the 10 slots passed in the public constructor.
   */
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  /**
   * Bits: 0x1 means data was set, 0x2 a full invalidate, 0x4 the enabled LiveData changed. It
   * starts at -1 so the binding reports pending work until the constructor's invalidateAll
   * replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.titleBar, 1);
    viewIdMap.put(R.id.backButton, 2);
    viewIdMap.put(R.id.countdownView, 3);
    viewIdMap.put(R.id.valueView, 4);
    viewIdMap.put(R.id.dateView, 5);
    viewIdMap.put(R.id.keyView, 6);
    viewIdMap.put(R.id.searchBar, 7);
    viewIdMap.put(R.id.dateHeader, 8);
    viewIdMap.put(R.id.adContainer, 9);
  }

  public Layout19Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private Layout19Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single id 0 used by
    // updateLiveDataRegistration below.
    super(bindingComponent, root,
        1,
        (TitleBarView) bindings[1],
        (ImageView) bindings[2],
        (LinearLayout) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (DayEventView) bindings[7],
        (DateHeaderView) bindings[8],
        (FrameLayout) bindings[9]);

    setRootTag(root);
    // Marks everything dirty so that the first executeBindings runs the visibility step even
    // before setData.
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
      // This is a plain assignment, not an OR, so earlier bits are dropped; 0x2 alone still passes
      // the 0x7 test in executeBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The BR ids of this layout's variables are not known; the users call the setters.
    return false;
  }

  @Override
  public void setData(FilterViewModel data) {
    this.mData = data;
    synchronized(this) {
      // OR keeps bits set by invalidateAll or onFieldChange until the next executeBindings clears
      // them all together.
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Field 0 is data.enabledLiveData.
    if (localFieldId != 0) return false;
    synchronized(this) {
      // Returning true tells the base class that this change needs a rebind, and it then requests
      // one.
      dirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized(this) {
      flags = dirtyFlags;
      // Reading and clearing in one locked step means a change that arrives while the views update
      // sets fresh bits and gets its own rebind.
      dirtyFlags = 0;
    }
    // The edit panel (searchBar) shows while data.enabledLiveData is true: EnableClickListener opens it,
    // BoostFragment (cancel) and CloseClickListener close it through FilterViewModel.setEnabled.
    if ((flags & 0x7L) != 0) {
      // mData is null until setData runs, and then enabled is null too.
      MutableLiveData<Boolean> enabled = mData != null ? mData.getEnabledLiveData() : null;
      // Registering under id 0 replaces any LiveData watched before, so a new model stops updates
      // from the old one; null only drops the registration.
      updateLiveDataRegistration(0, enabled);
      // safeUnbox turns null into false: with no model or no value searchBar is GONE, and only a
      // true value makes it VISIBLE.
      searchBar.setVisibility(safeUnbox(enabled != null ? enabled.getValue() : null) ? View.VISIBLE : View.GONE);
    }
  }
}
