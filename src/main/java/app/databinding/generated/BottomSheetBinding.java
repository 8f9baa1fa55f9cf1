/*
 * Binding of a sheet layout with a root LinearLayout and two FrameLayout slots, all found by id
 * when the binding is built. It has no variables, so every binding hook is a no-op.
 */
package app.databinding.generated;

import android.easy.simpler.rightists.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of layout nzp, written by hand from its users: the "more" sheet (app.databinding.generated.BottomSheetFragment), whose two containers get the brightness header and the item list.
 */
public class BottomSheetBinding extends ViewDataBinding {
  public final LinearLayout contentRoot;
  public final FrameLayout headerContainer;
  public final FrameLayout listContainer;

  public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // findViewById also returns the root itself when its id matches, and null when the layout
    // lacks the id.
    contentRoot = root.findViewById(R.id.contentRoot);
    headerContainer = root.findViewById(R.id.headerContainer);
    listContainer = root.findViewById(R.id.listContainer);
    // The plain layout tag is cleared once this class has been picked. setRootTag then stores this
    // binding on the root, so DataBindingUtil.getBinding returns it.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
