/*
 * Binds a LinearLayout-rooted layout to LottieBinding, passing up a LottieAnimationView, a
 * FrameLayout container and the subtitle and title TextViews. The static map assigns those ids
 * slots 1 to 4, mapBindings fills a five-slot array, and the private constructor casts each slot
 * in that order while keeping slot 0 as the root. Nothing is data-bound, so executeBindings only
 * clears dirtyFlags.
 */
package app.databinding.mapper.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;

public class Layout67Binding extends LottieBinding {
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  private final LinearLayout mboundView0;

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.animationView, 1);
    viewIdMap.put(R.id.container, 2);
    viewIdMap.put(R.id.subtitleView, 3);
    viewIdMap.put(R.id.titleView, 4);
  }

  public Layout67Binding(DataBindingComponent bindingComponent, View root) {
    // Five slots hold the root plus the four mapped ids, and each mapped index must stay below
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private Layout67Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the view classes found at those ids, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root,
        0,
        (LottieAnimationView) bindings[1],
        (FrameLayout) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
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
