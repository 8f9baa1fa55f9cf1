/*
 * Binding for a layout with a title and a subtitle text view; the constructor takes the subtitle
 * before the title, in alphabetical order.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

  public final TextView subtitleView;

  public final TextView titleView;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
