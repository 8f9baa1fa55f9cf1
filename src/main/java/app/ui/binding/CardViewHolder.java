/*
 * Holds a card's image and badge views, assigned once by the constructor after the binding
 * component, root and field count reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewHolder extends ViewDataBinding {
  public final ImageView image;

  public final ImageView badge;

  public CardViewHolder(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.badge = badge;
  }
}
