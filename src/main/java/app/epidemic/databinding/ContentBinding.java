/*
 * Base binding of a page with a title, a close button and a content FrameLayout, plus a status row
 * holding a progress bar and message text. The constructor passes the binding component, root and
 * local field count up to ViewDataBinding and stores the six views in parameter order. Showing,
 * hiding and filling them is left to callers.
 */
package app.epidemic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView closeButton;

  public final FrameLayout container;

  public final LinearLayout statusLayout;

  public final ProgressBar progressView;

  public final TextView messageText;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      ImageView closeButton,
      FrameLayout container,
      LinearLayout statusLayout,
      ProgressBar progressView,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.container = container;
    this.statusLayout = statusLayout;
    this.progressView = progressView;
    this.messageText = messageText;
  }
}
