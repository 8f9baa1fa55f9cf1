package app.ui.feature.main.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import app.parcel.model.ItemRecord;
import com.airbnb.lottie.LottieAnimationView;

public abstract class IconItem extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final ImageView image;

  protected ItemRecord mItem;

  public IconItem(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.image = image;
  }

  public abstract void bind(ItemRecord item);

  public ItemRecord getItem() {
    return mItem;
  }
}
