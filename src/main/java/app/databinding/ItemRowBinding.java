/*
 * Abstract binding for a row with an icon, two texts and a toggle image. The subclass implements
 * setItem, and getItem reads back whatever was kept in mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView toggleView;

  // Typed Object until app.itemlist.ItemListFragment.Item is in the build.
  protected Object mItem;

  public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView titleText,
      TextView subtitleText,
      ImageView toggleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toggleView = toggleView;
  }

  public abstract void setItem(Object item);

  /**
   * The cast throws ClassCastException if mItem holds any other type; null comes back as null.
   */
  public app.itemlist.ItemListFragment.Item getItem() {
    return (app.itemlist.ItemListFragment.Item) mItem;
  }
}
