/*
 * Finds its five views by id directly in the constructor rather than through mapBindings, so an id
 * missing from the layout leaves that field null instead of failing. inflate creates the view tree
 * with no parent and wraps it. Every binding hook is empty: setVariable refuses all ids, nothing
 * is ever pending and executeBindings does no work.
 */
package app.ui.main.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the folder cleaner screen com.ui2.ItemListFragment (layout item_list_screen), written from its users:
 * the folder title, the page list, the thumbnail strip, the freed-size status and the delete button. No variables.
 */
public class ItemListBinding extends ViewDataBinding {
  public final TextView titleView;

  public final RecyclerView recyclerView;

  public final RecyclerView recycler;

  public final TextView statusText;

  public final TextView deleteButton;

  public ItemListBinding(View root) {
    // A null component and zero local fields leave the superclass nothing to observe.
    super(null, root, 0);
    titleView = root.findViewById(R.id.titleView);
    recyclerView = root.findViewById(R.id.recyclerView);
    recycler = root.findViewById(R.id.recycler);
    statusText = root.findViewById(R.id.statusText);
    deleteButton = root.findViewById(R.id.deleteButton);
    setRootTag(root);
  }

  public static ItemListBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the root's XML layout params are not applied until a
    // caller adds the view to a container.
    return new ItemListBinding(inflater.inflate(R.layout.item_list_screen, null, false));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false, unlike the BindingImpl classes, so a caller learns no variable was taken.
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
