/*
 * Wraps an inflated layout whose root is a LinearLayout and passes its animation view, an included
 * toolbar and an image view to the BoostBinding parent. The public constructor collects the views
 * with mapBindings. The private constructor casts them, wraps the included view in its own
 * IncludedToolbarBinding and schedules a first rebind. No variables or observed fields exist, so a
 * rebind only clears dirtyFlags and hands the work to the toolbar binding.
 */
package app.databinding.mapper.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.BoostBinding;
import com.airbnb.lottie.LottieAnimationView;

public class Layout73Binding extends BoostBinding {
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so mapBindings is
   * asked for four slots.
   */
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a fresh instance reports pending bindings even before
   * invalidateAll narrows the flags to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.animationView, 1);
    viewIdMap.put(R.id.appBar, 2);
    viewIdMap.put(R.id.appIcon, 3);
  }

  public Layout73Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private Layout73Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (LottieAnimationView) bindings[1],
        new IncludedToolbarBinding(bindingComponent, (View) bindings[2]),
        (ImageView) bindings[3]);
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
    // The nested toolbar binding is checked after the lock is released, so a clean parent still
    // reports pending while the toolbar is dirty.
    if (appBar.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    appBar.invalidateAll();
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
    appBar.executePendingBindings();
  }
}
