/*
 * Binds a layout that includes an app bar layout and a content FrameLayout, and keeps the included
 * app bar binding in step with its own. The app bar's view from mapBindings is wrapped in a new
 * AppBarBinding. invalidateAll, hasPendingBindings and executeBindings each pass on to that child,
 * so a rebind of this layout also runs the app bar's pending bindings.
 */
package app.ui.binding3.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.ui.main.layout.AppBarBinding;
import app.ui.main.layout.ZopBinding;

public class ListBinding extends ZopBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.appBar, 1);
    viewIdMap.put(R.id.contentContainer, 2);
  }

  public ListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        new AppBarBinding(bindingComponent, (View) bindings[1]),
        (FrameLayout) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) return true;
    }
    // With its own flag clear, this binding is pending only if the included app bar still has
    // work, and the child is asked after the lock is released.
    return appBar.hasPendingBindings();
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
