/*
 * Holds an article card's placeholder, image container, image, title and badge as final fields.
 * The constructor sets them once, from views a subclass has already found, and passes the local
 * field count to ViewDataBinding unchanged.
 */
package app.ui.main.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleViews extends ViewDataBinding {
  public final ImageView placeholder;

  public final FrameLayout imageContainer;

  public final ImageView image;

  public final TextView titleView;

  public final ImageView badge;

  public ArticleViews(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeholder,
      FrameLayout imageContainer,
      ImageView image,
      TextView titleView,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.imageContainer = imageContainer;
    this.image = image;
    this.titleView = titleView;
    this.badge = badge;
  }
}
