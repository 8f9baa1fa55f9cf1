package app.ui.ids;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

// Binding of R.layout.page_item: the icon of a guide item (app.page.item.BindingItemView). No variables.
public class ItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public ItemBinding(Object _bindingComponent, View _root, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    setRootTag(_root);
  }

  public static ItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // view that finally holds it has to supply them.
    View root = inflater.inflate(R.layout.page_item, null, false);
    // The icon is found by id rather than through mapBindings. Since nothing is bound,
    // hasPendingBindings is always false and the other hooks do nothing.
    return new ItemBinding(DataBindingUtil.getDefaultComponent(), root, root.findViewById(R.id.icon));
  }

  /**
   * Claims every id without storing it.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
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
