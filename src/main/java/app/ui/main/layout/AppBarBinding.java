/*
 * Binds an app bar subtree whose root is a LinearLayout holding a Toolbar. The static map gives
 * R.id.toolbar slot 1, and mapBindings walks the given root to fill a two-slot array. The
 * constructor then keeps the Toolbar and the root and invalidates, and rebinding only clears
 * dirtyFlags. The root passed in must be a LinearLayout with a Toolbar under that id, or
 * construction fails on the casts.
 */
package app.ui.main.layout;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// The binding of the app bar that ZopBinding includes, made over the include's root view.
public class AppBarBinding extends ViewDataBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final Toolbar toolbar;

  private final LinearLayout mboundView0;

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.toolbar, 1);
  }

  public AppBarBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the LinearLayout root at index 0 plus the Toolbar at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Unlike the BindingImpl classes, the root keeps its plain tag and gets no binding attached;
    // only the pending flag is set.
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
    // Returns true for any id and stores nothing.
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
