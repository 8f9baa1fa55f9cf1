/*
 * Exposes a grid cell's thumbnail, type badge, size text and check overlay as final fields, which
 * a subclass fills once through this constructor. No bindable state lives here, and the local
 * field count goes straight to ViewDataBinding.
 */
package app.ui.main.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  public final ImageView typeBadge;

  public final TextView sizeText;

  public final FrameLayout checkLayout;

  public final ImageView checkIcon;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail,
      ImageView typeBadge,
      TextView sizeText,
      FrameLayout checkLayout,
      ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.typeBadge = typeBadge;
    this.sizeText = sizeText;
    this.checkLayout = checkLayout;
    this.checkIcon = checkIcon;
  }
}
