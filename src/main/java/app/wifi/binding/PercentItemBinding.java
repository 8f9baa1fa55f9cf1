/*
 * Holds a row's four TextViews: a divider, a title, a label and a percent text. The divider is
 * typed as TextView like the other three, not as a plain View. The constructor stores all four
 * once, after ViewDataBinding has taken the root and the observed-field count.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.r9t (local id 22 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/list/adapter/PercentAdapter.kt (child click id R.id.qjd).
public abstract class PercentItemBinding extends ViewDataBinding {
  public final TextView divider;

  public final TextView title;

  public final TextView label;

  public final TextView percentText;

  public PercentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divider,
      TextView title, TextView label, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.title = title;
    this.label = label;
    this.percentText = percentText;
  }
}
