/*
 * Exposes the six views of an ad layout (title, description, action button, media frame, logo,
 * close button) as final fields set once from constructor arguments. The static inflate methods
 * build the binding through DataBindingUtil with the app's default component, which chooses the
 * concrete subclass for the layout.
 */
package app.ads.nativead.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdActionLayoutBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView descView;

  public final TextView actionButtonView;

  public final FrameLayout mediaContainer;

  public final ImageView logoView;

  public final ImageView closeView;

  /**
   * _localFieldCount goes to ViewDataBinding, which keeps that many observed-field slots.
   */
  public NativeAdActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      TextView descView,
      TextView actionButtonView,
      FrameLayout mediaContainer,
      ImageView logoView,
      ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.descView = descView;
    this.actionButtonView = actionButtonView;
    this.mediaContainer = mediaContainer;
    this.logoView = logoView;
    this.closeView = closeView;
  }

  public static NativeAdActionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater builds the root's layout params from the
    // parent but leaves the view unattached, so the caller must add it.
    return DataBindingUtil.inflate(inflater, R.layout.s7l, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NativeAdActionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
