/*
 * Binding for a list row with a button, an icon and two text views, label and note; the
 * constructor takes them in alphabetical order of field name and only stores them.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  public final Button button;

  public final ImageView icon;

  public final TextView label;

  public final TextView note;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      ImageView icon,
      TextView label,
      TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.label = label;
    this.note = note;
  }
}
