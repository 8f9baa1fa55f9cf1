package app.startup.splash.page.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final TextView titleText;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
  }
}
