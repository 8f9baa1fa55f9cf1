/*
 * Binding for a list row of an icon, label, badge and size texts and an action icon, with its
 * entry held as an untyped Object. Subclasses implement setEntry; getEntry returns mEntry, which
 * stays null unless a subclass's setEntry writes it.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.uka (local id 12 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/cart/ui/IconTextAdapter.kt.
public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView labelText;

  public final TextView badgeText;

  public final TextView sizeText;

  public final ImageView actionIcon;

  // The users set an app.dialog.config.ToggleEntry: typed Object.
  protected Object mEntry;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
      TextView labelText, TextView badgeText, TextView sizeText, ImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.badgeText = badgeText;
    this.sizeText = sizeText;
    this.actionIcon = actionIcon;
  }

  public abstract void setEntry(Object entry);

  public Object getEntry() {
    return mEntry;
  }
}
