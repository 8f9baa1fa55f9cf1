package app.detail.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TimerLayoutBinding extends ViewDataBinding {
  // Typed FrameLayout until the touch layout whose setCustomizeTouchListener1 TimerFragment calls is in the build.
  public final FrameLayout touchLayout;

  public final TextView titleView;

  public final EditText inputView;

  public final Button actionButton;

  public final Button timerButton;

  public final ImageView adImage;

  public final ProgressBar loadingView;

  public TimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout touchLayout,
      TextView titleView,
      EditText inputView,
      Button actionButton,
      Button timerButton,
      ImageView adImage,
      ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchLayout = touchLayout;
    this.titleView = titleView;
    this.inputView = inputView;
    this.actionButton = actionButton;
    this.timerButton = timerButton;
    this.adImage = adImage;
    this.loadingView = loadingView;
  }
}
