/*
 * Concrete binding for a detail panel layout, built on IconItem. The public constructor has
 * mapBindings collect the root plus ten id-tagged views into an 11-slot array, using viewIdMap to
 * pick each view's slot. The private constructor casts those slots to widget types and hands them
 * to IconItem. dirtyFlags, guarded by the instance lock, tracks pending work: invalidateAll raises
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.sdk.core.binding.IconItem;

import com.airbnb.lottie.LottieAnimationView;

public class DetailPanelBinding extends IconItem {
  @Nullable
  public static final SparseIntArray viewIdMap =  new SparseIntArray();

  /**
   * Starts at -1, with every bit set, so a new binding reports pending work until its first
   * executeBindings. Trace: -1, then invalidateAll sets 1, then executeBindings sets 0.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.zi2, 1);
    viewIdMap.put(R.id.u91, 2);
    viewIdMap.put(R.id.ca6, 3);
    viewIdMap.put(R.id.a1u, 4);
    viewIdMap.put(R.id.mad, 5);
    viewIdMap.put(R.id.llk, 6);
    viewIdMap.put(R.id.a04, 7);
    viewIdMap.put(R.id.jpc, 8);
    viewIdMap.put(R.id.vmc, 9);
    viewIdMap.put(R.id.knr, 10);
  }

  public DetailPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 11 covers the ten mapped slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }

  private DetailPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed last; the other slots follow viewIdMap, e.g. the view tagged
    // R.id.a04 (slot 7) becomes the first TextView.
    super(bindingComponent, root,
        0,
        (TextView) bindings[7],
        (ImageButton) bindings[8],
        (TextView) bindings[5],
        (ImageView) bindings[3],
        (ImageView) bindings[9],
        (LottieAnimationView) bindings[6],
        (FontScaleMarkView) bindings[10],
        (TextView) bindings[4],
        (FrameLayout) bindings[2],
        (ConstraintLayout) bindings[1],
        (ConstraintLayout) bindings[0]);

    rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for every variable id.
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returns false for every field, so no field change marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
          dirtyFlags = 0;
    }
  }
}
