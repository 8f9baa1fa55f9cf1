/*
 * Binding base for the result layout. It holds the ad container, subtitle and title as final
 * fields that the constructor sets once, in its parameter order.
 */
package app.core.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentResultBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final TextView subtitleView;

  public final TextView titleView;

  public FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
