/*
 * Binds a LinearLayout-rooted countdown layout to the CountdownBinding2 parent. It passes a count
 * text, a footer view, a hint text, an icon image, a label, a Lottie animation view, a subtitle
 * and a title. mapBindings resolves eight ids into a nine-slot array whose slot 0 is the root. The
 * private constructor then casts each slot in the order the parent expects and starts the rebind
 * cycle. No variables or observed fields exist, so rebinding only resets dirtyFlags.
 */
package app.databinding.mapper.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.CountdownBinding2;
import com.airbnb.lottie.LottieAnimationView;

public class Layout86Binding extends CountdownBinding2 {
  /**
   * Eight ids map to slots 1 to 8. Adding a view means adding an id here, raising the slot count
   * and extending the constructor casts.
   */
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  private final LinearLayout mboundView0;

  /**
   * Initial value has every bit set, which keeps hasPendingBindings true until execution.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.countText, 1);
    viewIdMap.put(R.id.footer, 2);
    viewIdMap.put(R.id.hintText, 3);
    viewIdMap.put(R.id.iconImage, 4);
    viewIdMap.put(R.id.label, 5);
    viewIdMap.put(R.id.lottieView, 6);
    viewIdMap.put(R.id.subtitleText, 7);
    viewIdMap.put(R.id.titleText, 8);
  }

  public Layout86Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private Layout86Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The footer is passed as a plain View, and the animation slot is cast to LottieAnimationView.
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (View) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (LottieAnimationView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8]);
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
