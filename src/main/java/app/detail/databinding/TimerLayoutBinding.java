/*
 * Base binding of the timer page's layout. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores thirteen views, in parameter order, as public
 * final fields. It keeps no other state and has no binding logic. What each view shows is set by
 * the code that reads these fields.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zenlavia.provider.TouchInterceptLayout;

public abstract class TimerLayoutBinding extends ViewDataBinding {
  /**
   * The page's outer touch-handling layout, typed as the app's own TouchInterceptLayout.
   */
  public final TouchInterceptLayout touchLayout;

  public final TextView titleView;

  public final EditText inputView;

  public final Button actionButton;

  public final Button timerButton;

  public final ImageView adImage;

  public final ProgressBar loadingView;

  // The page's child area (FragmentSwitchConsumer: a child fragment, or the message) and its search-word labels
  // (TitleTextObserver, LabelTextObserver, StateObserver read them as DetailBinding).
  public final View container;

  public final FrameLayout fragmentContainer;

  public final View emptyView;

  public final TextView title;

  public final TextView labelView;

  public final TextView countView;

  /**
   * Arguments must follow the field order. Several views share a type (four TextViews, two
   * Buttons), so a swapped argument still compiles and leaves a field holding the wrong view.
   */
  public TimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchInterceptLayout touchLayout,
      TextView titleView,
      EditText inputView,
      Button actionButton,
      Button timerButton,
      ImageView adImage,
      ProgressBar loadingView,
      View container,
      FrameLayout fragmentContainer,
      View emptyView,
      TextView title,
      TextView labelView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchLayout = touchLayout;
    this.titleView = titleView;
    this.inputView = inputView;
    this.actionButton = actionButton;
    this.timerButton = timerButton;
    this.adImage = adImage;
    this.loadingView = loadingView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.emptyView = emptyView;
    this.title = title;
    this.labelView = labelView;
    this.countView = countView;
  }
}
