/*
 * Data-binding class for a layout whose only bound view is one FrameLayout; the constructor hands
 * the binding arguments to ViewDataBinding and keeps that view as container.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.c (local id 40 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: com/ui/ContentActivity.kt.
public abstract class ActivityContentBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
