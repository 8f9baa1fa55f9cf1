/*
 * Finds the two recycler views by id in the constructor and exposes them as final fields. The
 * binding has no variables, so every hook does nothing and nothing is ever pending. Callers drive
 * both grids through the fields themselves.
 */
package app.menu.sheet.binding;

import android.easy.simpler.rightists.R;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of layout fbo, written by hand from its users: the item list of the "more" sheet (app.menu.sheet.listener.ItemListFragment): a one-column and a two-column grid of menu tiles.
 */
public class IconItem extends ViewDataBinding {
  public final RecyclerView primaryRecyclerView;
  public final RecyclerView secondaryRecyclerView;

  public IconItem(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // A missing id leaves the matching field null.
    primaryRecyclerView = root.findViewById(R.id.primaryRecyclerView);
    secondaryRecyclerView = root.findViewById(R.id.secondaryRecyclerView);
    // Clears whatever tag the inflated layout put on the root, then setRootTag stores this binding
    // there so DataBindingUtil.getBinding can find it.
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
