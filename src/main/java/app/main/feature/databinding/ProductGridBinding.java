/*
 * Wraps the product_grid layout by hand: inflate builds the view tree and the constructor finds
 * the button and the grid by id. There are no variables, so every binding method is a no-op and
 * nothing is ever reported as pending.
 */
package app.main.feature.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the article grid dialog (layout product_grid), written from its user ProductGridFragment:
 * a close button and the grid. No variables.
 */
public class ProductGridBinding extends ViewDataBinding {
  public final View button;

  public final RecyclerView recyclerView;

  public ProductGridBinding(View root) {
    super(null, root, 0);
    // findViewById returns null when the layout lacks the id, which leaves the field null.
    button = root.findViewById(R.id.button);
    recyclerView = root.findViewById(R.id.recyclerView);
    setRootTag(root);
  }

  public static ProductGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent's layout params but without attaching, then adds the root itself
    // when asked; a null parent with attachToParent set throws NullPointerException.
    View root = inflater.inflate(R.layout.product_grid, parent, false);
    if (attachToParent) parent.addView(root);
    return new ProductGridBinding(root);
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
