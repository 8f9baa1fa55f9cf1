/*
 * Supplies TimerLayoutBinding with thirteen views found by id, from a TouchInterceptLayout at the
 * top through an input, buttons, an image, a loading indicator and text labels. The constructor
 * maps fourteen slots, casts slots 1 to 13 in map order, clears the root's tag, attaches the
 * binding to the root and schedules a first pass. No variables are bound, so that pass only resets
 * the dirty flags.
 */
package app.ui.ids.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.detail.databinding.TimerLayoutBinding;
import com.zenlavia.provider.TouchInterceptLayout;

public class FragmentBinding extends TimerLayoutBinding {
  /**
   * Slot numbers must agree with the casts below. R.id.container at 8 and R.id.emptyView at 10 are
   * passed as plain View, while R.id.touchLayout at 1 becomes a TouchInterceptLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 so a fresh binding is pending.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.touchLayout, 1);
    viewIdMap.put(R.id.titleView, 2);
    viewIdMap.put(R.id.inputView, 3);
    viewIdMap.put(R.id.actionButton, 4);
    viewIdMap.put(R.id.timerButton, 5);
    viewIdMap.put(R.id.adImage, 6);
    viewIdMap.put(R.id.loadingView, 7);
    viewIdMap.put(R.id.container, 8);
    viewIdMap.put(R.id.fragmentContainer, 9);
    viewIdMap.put(R.id.emptyView, 10);
    viewIdMap.put(R.id.title, 11);
    viewIdMap.put(R.id.labelView, 12);
    viewIdMap.put(R.id.countView, 13);
  }

  public FragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private FragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A layout view whose class does not match its cast throws ClassCastException here, while the
    // binding is built.
    super(bindingComponent, root,
        0,
        (TouchInterceptLayout) bindings[1],
        (TextView) bindings[2],
        (EditText) bindings[3],
        (Button) bindings[4],
        (Button) bindings[5],
        (ImageView) bindings[6],
        (ProgressBar) bindings[7],
        (View) bindings[8],
        (FrameLayout) bindings[9],
        (View) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13]);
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
