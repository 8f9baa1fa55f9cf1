/*
 * Exposes three splash views as final non-null fields that a subclass supplies through the
 * constructor.
 */
package app.startup.splash.page.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the launcher page, layout feq. */
public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the views are stored as given, so a
   * subclass must pass non-null ones.
   */
  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ProgressBar progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
