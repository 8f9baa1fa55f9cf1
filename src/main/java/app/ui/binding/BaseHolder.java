/*
 * Exposes an image and a badge view as final fields set once in the constructor; the other three
 * arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHolder extends ViewDataBinding {
  public final ImageView image;

  public final ImageView badge;

  public BaseHolder(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.badge = badge;
  }
}
