package app.ui.feature.main.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import app.parcel.model.EmptyStub;

public abstract class AdConfig extends ViewDataBinding {
  public final FrameLayout container;

  protected EmptyStub mItem;

  public AdConfig(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void bind(EmptyStub item);

  public EmptyStub getItem() {
    return mItem;
  }
}
