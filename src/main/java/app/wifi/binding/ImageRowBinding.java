/*
 * Binding for a list row of an icon with a title and a subtitle text; the constructor keeps the
 * three views so an adapter can fill them directly.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.ngf (local id 9 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/list/adapter/ChildClickAdapter.kt (child click id R.id.m0g).
public abstract class ImageRowBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
