/*
 * Binds a tabbed screen to IconItem. Slot 1 is wrapped in a new AppBarBinding, which runs its own
 * mapBindings over that subtree. Slots 2 to 5 are cast to the tab strip, the ViewPager and two
 * TextViews. The same component is passed to the nested binding, and this binding's own rebind
 * only clears its dirtyFlags.
 */
package app.ui.main.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import app.ui.main.layout.AppBarBinding;
import com.google.android.material.tabs.TabLayout;
import core.feature.gallery.databinding.IconItem;

public class IuoBindingImpl extends IconItem {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // toolbarLayout's view is passed whole to AppBarBinding, so that subtree must have a
    // LinearLayout root and a Toolbar under R.id.toolbar, or the nested constructor's casts fail.
    viewIdMap.put(R.id.toolbarLayout, 1);
    viewIdMap.put(R.id.tabLayout, 2);
    viewIdMap.put(R.id.viewPager, 3);
    viewIdMap.put(R.id.actionText, 4);
    viewIdMap.put(R.id.actionButton, 5);
  }

  public IuoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root, the app bar subtree and the four directly bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private IuoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        new AppBarBinding(bindingComponent, (View) bindings[1]),
        (TabLayout) bindings[2],
        (ViewPager) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Only this binding is invalidated here; the nested AppBarBinding invalidates itself in its
    // own constructor.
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
