/*
 * Binding for a list row with an icon, a title and two more text views, endLabel and countLabel;
 * the constructor keeps the four views as public final fields, so a listener or adapter can reach
 * them without lookups.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.x3a (local id 29 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/list/adapter/ActionClickListener.kt.
public abstract class ItemBinding3 extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final TextView endLabel;

  public final TextView countLabel;

  public ItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView title, TextView endLabel, TextView countLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.endLabel = endLabel;
    this.countLabel = countLabel;
  }
}
