/*
 * Binds an animated status dialog to the AnimationDialogBinding base, passing its views already
 * cast: an animation view, status and message texts, done and retry groups, and next, finish and
 * confirm buttons. viewIdMap fixes each view's slot in the mapBindings array, and the constructor
 * reads slots 1 to 8 in the base's argument order. No variables are bound, so the only state is
 * the dirty flag, which stays nonzero from construction until executeBindings.
 */
package app.ui.main.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ui.animation.databinding.AnimationDialogBinding;
import com.airbnb.lottie.LottieAnimationView;

public class CphBindingImpl extends AnimationDialogBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slot order is argument order. Slots 4 and 5 are the two LinearLayout groups, and slots 6 to
    // 8 are the Buttons.
    viewIdMap.put(R.id.animationView, 1);
    viewIdMap.put(R.id.statusText, 2);
    viewIdMap.put(R.id.messageText, 3);
    viewIdMap.put(R.id.doneGroup, 4);
    viewIdMap.put(R.id.retryGroup, 5);
    viewIdMap.put(R.id.nextButton, 6);
    viewIdMap.put(R.id.finishButton, 7);
    viewIdMap.put(R.id.confirmButton, 8);
  }

  public CphBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private CphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (LottieAnimationView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[5],
        (Button) bindings[6],
        (Button) bindings[7],
        (Button) bindings[8]);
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
