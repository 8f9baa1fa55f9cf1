/*
 * Keeps final references to one row's icon image and its title, subtitle and price texts. The
 * constructor hands the root view and observed-field count to ViewDataBinding, then stores the
 * four views once, so callers fill the row through these fields for the binding's whole life.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView titleText;

  public ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage,
      TextView priceText,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
