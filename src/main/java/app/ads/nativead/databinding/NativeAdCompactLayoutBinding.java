/*
 * Exposes the four views of a compact ad layout, an icon, a title, a logo and a close button, as
 * final fields; it has no description or media frame. Both inflate calls go through
 * DataBindingUtil, whose result is cast to this type.
 */
package app.ads.nativead.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdCompactLayoutBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final ImageView logoView;

  public final ImageView closeView;

  public NativeAdCompactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView titleView,
      ImageView logoView,
      ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.logoView = logoView;
    this.closeView = closeView;
  }

  public static NativeAdCompactLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rxv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NativeAdCompactLayoutBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }
}
