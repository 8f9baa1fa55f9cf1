/*
 * Binding for a list row of one icon and one label; the constructor passes the binding arguments
 * to ViewDataBinding and keeps the two views as public final fields.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.s32 (local id 1 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/list/adapter/ImageTextAdapter.kt.
public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
