/*
 * Binding base holding four views of a screen: three FrameLayouts (parentLayout, contentView and
 * fragmentContainer) and an icon ImageView. All are final and set once by the constructor, in the
 * order its parameters list them.
 */
package app.client.ui.screen.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBinding extends ViewDataBinding {
  public final FrameLayout parentLayout;

  public final FrameLayout contentView;

  public final FrameLayout fragmentContainer;

  public final ImageView iconView;

  public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parentLayout,
      FrameLayout contentView,
      FrameLayout fragmentContainer,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.contentView = contentView;
    this.fragmentContainer = fragmentContainer;
    this.iconView = iconView;
  }
}
