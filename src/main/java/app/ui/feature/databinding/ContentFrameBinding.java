/*
 * Abstract binding base whose only exposed view is a container FrameLayout; subclasses pass it in
 * with the component, the root and the local field count.
 */
package app.ui.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.hkh (local id 41 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: com/app/host/HostActivity.kt (fragment host R.id.u91).
public abstract class ContentFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
