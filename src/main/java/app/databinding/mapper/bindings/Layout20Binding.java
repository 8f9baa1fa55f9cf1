/*
 * Binds layout d30 by locating its 22 views in one mapBindings pass and handing them, cast to
 * their types, to LoadingViews. No variables are set and no fields are observed. invalidateAll
 * sets bit 0x1 and requests a rebind, hasPendingBindings reports whether that bit is still set,
 * and executeBindings clears it because there is no expression to evaluate.
 */
package app.databinding.mapper.bindings;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wifi.binding.LoadingViews;
import com.airbnb.lottie.LottieAnimationView;

// Binding of R.layout.d30, local id 20 of app.databinding.mapper.LayoutBinderMapper.
public class Layout20Binding extends LoadingViews {
  /**
   * Slots run from 1 to 22, and with the root's slot 0 that gives the 23 passed to mapBindings.
   * Adding an id means adding a slot, raising that count and adding a matching constructor
   * argument.
   */
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  /**
   * Starting at -1 makes hasPendingBindings true until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.confirmDialog, 1);
    viewIdMap.put(R.id.backgroundView, 2);
    viewIdMap.put(R.id.lottieLoading, 3);
    viewIdMap.put(R.id.lottieToggle, 4);
    viewIdMap.put(R.id.lottieLaunch, 5);
    viewIdMap.put(R.id.lottieTakeoff, 6);
    viewIdMap.put(R.id.lottieRocketFly, 7);
    viewIdMap.put(R.id.percentText, 8);
    viewIdMap.put(R.id.toggleButton, 9);
    viewIdMap.put(R.id.actionContainer, 10);
    viewIdMap.put(R.id.startButton, 11);
    viewIdMap.put(R.id.stopButton, 12);
    viewIdMap.put(R.id.firstStepButton, 13);
    viewIdMap.put(R.id.secondStepButton, 14);
    viewIdMap.put(R.id.overlay, 15);
    viewIdMap.put(R.id.toggleAnimation, 16);
    viewIdMap.put(R.id.loadingAnimation, 17);
    viewIdMap.put(R.id.contentView, 18);
    viewIdMap.put(R.id.messageText, 19);
    viewIdMap.put(R.id.hideView, 20);
    viewIdMap.put(R.id.animationView, 21);
    viewIdMap.put(R.id.progressView, 22);
  }

  public Layout20Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
  }

  private Layout20Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observed local fields, which is why onFieldChange returns false.
    // The casts follow the slot numbers in the superclass parameter order, and a view of another
    // type at a slot throws ClassCastException here. Slot 1 uses the fully qualified com.lanbetec
    // TitleBarView.
    super(bindingComponent, root,
        0,
        (com.lanbetec.TitleBarView) bindings[1],
        (View) bindings[2],
        (LottieAnimationView) bindings[3],
        (LottieAnimationView) bindings[4],
        (LottieAnimationView) bindings[5],
        (LottieAnimationView) bindings[6],
        (LottieAnimationView) bindings[7],
        (TextView) bindings[8],
        (Button) bindings[9],
        (LinearLayout) bindings[10],
        (Button) bindings[11],
        (Button) bindings[12],
        (Button) bindings[13],
        (Button) bindings[14],
        (View) bindings[15],
        (LottieAnimationView) bindings[16],
        (LottieAnimationView) bindings[17],
        (LinearLayout) bindings[18],
        (TextView) bindings[19],
        (View) bindings[20],
        (LottieAnimationView) bindings[21],
        (LottieAnimationView) bindings[22]);

    setRootTag(root);
    // The requested rebind has nothing to bind; it only resets dirtyFlags to 0.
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
    // Accepts any id and value without storing either, because the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
      // when another thread calls them.
      dirtyFlags = 0;
    }
  }
}
