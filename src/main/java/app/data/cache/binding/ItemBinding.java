package app.data.cache.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.debug.info.ui.RecyclerListFragment.ListItem;

public abstract class ItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  protected ListItem mItem;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(ListItem item);

  public ListItem getItem() {
    return mItem;
  }
}
