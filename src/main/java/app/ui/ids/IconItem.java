/*
 * Abstract binding base for a screen with a title, a progress bar, a content LinearLayout, a
 * message text and a FrameLayout container for a fragment. It binds no data. Subclasses pass the
 * five views in order, and the component, root and local field count go to ViewDataBinding.
 */
package app.ui.ids;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconItem extends ViewDataBinding {
  public final TextView titleView;

  public final ProgressBar progressView;

  public final LinearLayout contentView;

  public final TextView messageView;

  public final FrameLayout fragmentContainer;

  public IconItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      ProgressBar progressView,
      LinearLayout contentView,
      TextView messageView,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.progressView = progressView;
    this.contentView = contentView;
    this.messageView = messageView;
    this.fragmentContainer = fragmentContainer;
  }
}
