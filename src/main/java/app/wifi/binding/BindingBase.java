/*
 * Binding for a list row with an icon, a name, a summary and a container, holding one UpdateConfig
 * as its row model. titleView and favoriteView are second names for nameText and itemContainer, so
 * both names reach the same views. setItem and setViewModel both end by writing the model into
 * item and viewModel, so either setter keeps the two fields equal.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog.config.UpdateConfig;

public abstract class BindingBase extends ViewDataBinding {

  public final ImageView iconImage;

  public final ConstraintLayout itemContainer;

  public final TextView nameText;

  public final TextView summaryText;

  // The list row; typed StatusState in its users (app.dialog.config.StatusState, not in the tree yet).
  protected Object item;

  // StatusItemBinding.kt (the first commit's binding of this layout) names the row viewModel (a StatusState, joined
  // to UpdateConfig), nameText titleView and the root favoriteView.
  protected UpdateConfig viewModel;

  public final TextView titleView;

  public final ConstraintLayout favoriteView;

  public BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText,
      TextView summaryText,
      ImageView iconImage,
      ImageView _image,
      ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.summaryText = summaryText;
    this.iconImage = iconImage;
    this.itemContainer = itemContainer;
    this.titleView = nameText;
    this.favoriteView = itemContainer;
  }

  public void setItem(Object item) {
    // The cast throws ClassCastException for any non-null value that is not an UpdateConfig; null
    // passes and clears both fields.
    setViewModel((UpdateConfig) item);
  }

  public void setViewModel(UpdateConfig viewModel) {
    this.viewModel = viewModel;
    this.item = viewModel;
  }
}
