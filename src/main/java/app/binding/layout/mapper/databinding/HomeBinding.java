/*
 * Builds the MainLayoutBinding of a home layout: a LinearLayout root holding a ViewPager and a
 * TabLayout, found by id into slots 1 and 2. The root is kept in mboundView0, its tag cleared and
 * this binding stored on it; dirtyFlags then says whether a rebind is due, and executeBindings
 * only resets it because no variables are bound.
 */
package app.binding.layout.mapper.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lib.main.home.ui.databinding.MainLayoutBinding;

/** Binding of layout re6 (home screen), made by app.binding.layout.mapper.LayoutBinderMapper. */
public class HomeBinding extends MainLayoutBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.viewPager, 1);
    viewIdMap.put(R.id.tabLayout, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public long dirtyFlags = -1L;

  public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // MainLayoutBinding takes the tab layout before the pager, so slot 2 is passed first.
    super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager) bindings[1]);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) return true;
    }
    // Any set bit returns true from inside the lock; with dirtyFlags at zero the method falls
    // through to false after the lock is released.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
