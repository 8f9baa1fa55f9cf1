/*
 * Binding for a view with a Lottie animation, an icon, a plain footer view and five text views:
 * count, hint, label, subtitle and title. The constructor stores each argument in the field of the
 * same name, and the arguments follow the alphabetical order of those names, which a caller
 * passing views by position must match.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CountdownBinding2 extends ViewDataBinding {

  public final TextView countText;

  public final View footer;

  public final TextView hintText;

  public final ImageView iconImage;

  public final TextView label;

  public final LottieAnimationView lottieView;

  public final TextView subtitleText;

  public final TextView titleText;

  public CountdownBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText,
      View footer,
      TextView hintText,
      ImageView iconImage,
      TextView label,
      LottieAnimationView lottieView,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.footer = footer;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.label = label;
    this.lottieView = lottieView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
