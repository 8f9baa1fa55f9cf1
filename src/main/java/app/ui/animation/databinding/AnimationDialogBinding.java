/*
 * Exposes the animated dialog's views as public final fields, assigned once by the constructor
 * that a subclass calls, with no layout lookup of its own.
 */
package app.ui.animation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationDialogBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final TextView statusText;

  public final TextView messageText;

  public final LinearLayout doneGroup;

  public final LinearLayout retryGroup;

  public final Button nextButton;

  public final Button finishButton;

  public final Button confirmButton;

  /**
   * The views arrive in field order after the binding component, root and local field count, which
   * go to ViewDataBinding unchanged; none is checked for null.
   */
  public AnimationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      TextView statusText,
      TextView messageText,
      LinearLayout doneGroup,
      LinearLayout retryGroup,
      Button nextButton,
      Button finishButton,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.statusText = statusText;
    this.messageText = messageText;
    this.doneGroup = doneGroup;
    this.retryGroup = retryGroup;
    this.nextButton = nextButton;
    this.finishButton = finishButton;
    this.confirmButton = confirmButton;
  }
}
