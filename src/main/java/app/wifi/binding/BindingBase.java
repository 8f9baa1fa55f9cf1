package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {

  public final ImageView iconImage;

  public final ConstraintLayout itemContainer;

  public final TextView nameText;

  public final TextView summaryText;

  // The list row; typed StatusState in its users (app.dialog.config.StatusState, not in the tree yet).
  protected Object item;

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
  }

  public abstract void setItem(Object item);
}
