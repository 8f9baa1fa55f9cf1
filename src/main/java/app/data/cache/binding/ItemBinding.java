package app.data.cache.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  // Typed Object until app.debug.info.ui.RecyclerListFragment.ListItem is in the build.
  protected Object mItem;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(Object item);

  public Object getItem() {
    return mItem;
  }
}
