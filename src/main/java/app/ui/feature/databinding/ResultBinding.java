/*
 * Abstract binding base for a result screen: a close image, a summary text, a text used as the
 * action button, and a FrameLayout container for a fragment. It binds no data itself. A subclass
 * passes the views in, and ViewDataBinding gets the component, root and local field count.
 */
package app.ui.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final TextView summaryText;

  public final TextView actionButton;

  public final FrameLayout fragmentContainer;

  public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage,
      TextView summaryText,
      TextView actionButton,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.summaryText = summaryText;
    this.actionButton = actionButton;
    this.fragmentContainer = fragmentContainer;
  }
}
