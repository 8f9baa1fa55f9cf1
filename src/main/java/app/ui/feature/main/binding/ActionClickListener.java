/*
 * Abstract binding base pairing a Lottie animation view with an image view and one item. A
 * subclass implements bind(Object). getItem returns mItem, which stays null until a subclass
 * stores one.
 */
package app.ui.feature.main.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActionClickListener extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final ImageView image;

  // Typed Object until app.parcel.model.EmptyHolder is in the build.
  protected Object mItem;

  public ActionClickListener(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.image = image;
  }

  public abstract void bind(Object item);

  public Object getItem() {
    return mItem;
  }
}
