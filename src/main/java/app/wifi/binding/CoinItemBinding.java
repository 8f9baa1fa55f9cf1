/*
 * Binding for a list row of an icon, two text views and an indicator; the indicator is typed as a
 * plain View, so any kind of view in the layout fits it.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.b3g (local id 2 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/list/adapter/CoinListAdapter.kt.
public abstract class CoinItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public final TextView amount;

  public final View indicator;

  public CoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView label, TextView amount, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.amount = amount;
    this.indicator = indicator;
  }
}
