/*
 * Binding for a list row with an icon and a size label, whose row model is held as an untyped
 * Object. Subclasses implement setItem, while getItem returns mItem, so it reflects a model only
 * if the subclass's setItem stores it there.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.lak (local id 13 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/cart/ui/ClickableItemAdapter.kt.
public abstract class ClickableItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView sizeText;

  // The users set an app.dialog.config.ItemRecord: typed Object.
  protected Object mItem;

  public ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.sizeText = sizeText;
  }

  public abstract void setItem(Object item);

  public Object getItem() {
    return mItem;
  }
}
