/*
 * Binding of an icon-and-title row layout. The two views are looked up by id once, and with no
 * variables every binding hook is a no-op.
 */
package app.databinding.generated;

import android.easy.simpler.rightists.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of layout w4y, written by hand from its users: the icon rows of app.ui.feed.adapter.ItemAdapter.
 */
public class ItemLayoutHolder extends ViewDataBinding {
  public final ImageView icon;
  public final TextView title;

  public ItemLayoutHolder(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // A view missing from the layout leaves its field null; nothing here checks.
    icon = root.findViewById(R.id.icon);
    title = root.findViewById(R.id.title);
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * false tells a caller that no variable id is known.
   */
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
