/*
 * Holds a single title TextView as a final field, set once after ViewDataBinding takes the root
 * and observed-field count.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  public final TextView titleText;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
