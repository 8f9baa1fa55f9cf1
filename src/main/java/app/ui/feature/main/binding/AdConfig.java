/*
 * Abstract binding base with a single container FrameLayout and one item. A subclass implements
 * bind, and getItem returns mItem, which is null until the subclass stores one.
 */
package app.ui.feature.main.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdConfig extends ViewDataBinding {
  public final FrameLayout container;

  // Typed Object until app.parcel.model.EmptyStub is in the build.
  protected Object mItem;

  public AdConfig(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void bind(Object item);

  public Object getItem() {
    return mItem;
  }
}
