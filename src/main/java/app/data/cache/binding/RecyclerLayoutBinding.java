/*
 * Binds the single-list layout directly. inflate builds the view tree, and the constructor looks
 * up the RecyclerView by id and registers itself on the root.
 */
package app.data.cache.binding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a page that is one list (layout recycler_layout), written from its user
 * app.debug.info.ui.RecordsFragment: the recyclerView. No variables.
 */
public class RecyclerLayoutBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerLayoutBinding(View root) {
    super(null, root, 0);
    recyclerView = root.findViewById(R.id.recyclerView);
    setRootTag(root);
  }

  public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root its layout params from parent. Attaching
    // happens only on the next line, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.recycler_layout, parent, false);
    if (attachToParent) parent.addView(root);
    return new RecyclerLayoutBinding(root);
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
