/*
 * Holds the title bar's icon, label and secondary button as final fields, filled once from the
 * constructor arguments; it binds no variables of its own, so callers set the views directly.
 */
package app.base.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.nte (local id 26 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: com/lanbetec/TitleBarView.kt.
public abstract class NteBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public final Button secondaryButton;

  public NteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView label, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.secondaryButton = secondaryButton;
  }
}
