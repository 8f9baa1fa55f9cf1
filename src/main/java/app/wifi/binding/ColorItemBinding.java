/*
 * Binding for a list row whose image and title sit in a LinearLayout container; the constructor
 * stores the three views so an adapter can fill them without lookups.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.tk3 (local id 16 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/colors/adapter/ColorAdapter.kt.
public abstract class ColorItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView image;

  public final TextView title;

  public ColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.title = title;
  }
}
