/*
 * Finds the cover and color images by id and keeps the root as the container, with no rebinding
 * state at all. Unlike the mapBindings-based bindings, it has no dirty flag: hasPendingBindings
 * always returns false and executeBindings does nothing.
 */
package app.ui.main.databinding;

import android.easy.simpler.rightists.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of item_selected_record (a record in the picker's bottom sheet), written by hand from
 * its user app.flow.callbacks.ImageHolderFactory. It binds no variables.
 */
public class ColorItemBinding extends ViewDataBinding {
  public final ImageView coverImage;
  public final ImageView colorImage;
  public final FrameLayout container;

  public ColorItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // findViewById returns null when the layout lacks the id, and the field is then null.
    coverImage = root.findViewById(R.id.coverImage);
    colorImage = root.findViewById(R.id.colorImage);
    // The cast throws ClassCastException unless the root is a FrameLayout.
    container = (FrameLayout) root;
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
