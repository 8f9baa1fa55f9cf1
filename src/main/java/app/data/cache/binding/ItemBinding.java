/*
 * Abstract binding for one list row. The subclass passes its two text views to the constructor and
 * implements setItem. getItem only returns mItem, which stays null until that setItem stores
 * something.
 */
package app.data.cache.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.debug.info.ui.RecyclerListFragment;

public abstract class ItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  protected RecyclerListFragment.ListItem mItem;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(RecyclerListFragment.ListItem item);

  public RecyclerListFragment.ListItem getItem() {
    return mItem;
  }
}
