/*
 * Binding for a list row of two text views, label and score, which the constructor stores for an
 * adapter to fill.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.x3t (local id 6 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/list/adapter/CoinDetailAdapter.kt.
public abstract class GlideRequest extends ViewDataBinding {
  public final TextView label;

  public final TextView score;

  public GlideRequest(Object _bindingComponent, View _root, int _localFieldCount, TextView label,
      TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.score = score;
  }
}
