/*
 * Looks up the card image and the two swipe icons by id in the constructor, clears the root's
 * plain tag and registers this binding on the root. The icons are typed as plain View, so any view
 * class under those ids fits. All binding hooks do nothing, report no pending work and refuse
 * every variable.
 */
package app.ui.main.databinding;

import android.easy.simpler.rightists.R;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of item_picker_card (a card of the picker's swipe stack), written by hand from its users:
 * com.belnoro.ItemPickerActivity (the swipe feedback) and app.flow.callbacks.ItemStateLambda (the reset after a
 * swipe). It binds no variables.
 */
public class MediaSource extends ViewDataBinding {
  public final ImageView cardContent;
  public final View leftSwipeIcon;
  public final View rightSwipeIcon;

  public MediaSource(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // findViewById returns null for an id absent from the inflated card, so each field is non-null
    // only when the layout carries that id.
    cardContent = root.findViewById(R.id.cardContent);
    leftSwipeIcon = root.findViewById(R.id.leftSwipeIcon);
    rightSwipeIcon = root.findViewById(R.id.rightSwipeIcon);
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
