/*
 * Gathers the views of one loading screen into final fields: background, overlay and hide views,
 * Lottie animation views, percent and message texts, and toggle, start, stop and step buttons
 * inside two LinearLayouts. Every reference is set once in the constructor, after ViewDataBinding
 * has taken the root and the observed-field count. A view added to or removed from the layout
 * therefore means changing the field list, the parameter list and the assignments together,
 * keeping the same order in all three.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

// Binding of R.layout.d30 (local id 20 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/loading/animation/LoadingFragment.kt, PercentTextUpdater.kt, ResetAnimationAction.kt,
// StateObserver.kt, ShowLambda.kt, ToggleAnimationLambda.kt, ShowLoadingAction.kt.
public abstract class LoadingViews extends ViewDataBinding {
  /**
   * Typed as a title-bar widget, so this dialog-named field gives callers that widget's API and
   * not a Dialog's.
   */
  public final com.lanbetec.TitleBarView confirmDialog;

  public final View backgroundView;

  public final LottieAnimationView lottieLoading;

  public final LottieAnimationView lottieToggle;

  public final LottieAnimationView lottieLaunch;

  public final LottieAnimationView lottieTakeoff;

  public final LottieAnimationView lottieRocketFly;

  public final TextView percentText;

  public final Button toggleButton;

  public final LinearLayout actionContainer;

  public final Button startButton;

  public final Button stopButton;

  public final Button firstStepButton;

  public final Button secondStepButton;

  public final View overlay;

  public final LottieAnimationView toggleAnimation;

  public final LottieAnimationView loadingAnimation;

  public final LinearLayout contentView;

  public final TextView messageText;

  public final View hideView;

  public final LottieAnimationView animationView;

  public final LottieAnimationView progressView;

  /**
   * Twenty-two views follow the three ViewDataBinding arguments. Nine are LottieAnimationView and
   * five are Button, so two swapped arguments of the same type still compile, and the mistake only
   * shows as the wrong view animating or reacting at run time.
   */
  public LoadingViews(Object _bindingComponent, View _root, int _localFieldCount, com.lanbetec.TitleBarView confirmDialog,
      View backgroundView, LottieAnimationView lottieLoading, LottieAnimationView lottieToggle,
      LottieAnimationView lottieLaunch, LottieAnimationView lottieTakeoff,
      LottieAnimationView lottieRocketFly, TextView percentText, Button toggleButton,
      LinearLayout actionContainer, Button startButton, Button stopButton, Button firstStepButton,
      Button secondStepButton, View overlay, LottieAnimationView toggleAnimation,
      LottieAnimationView loadingAnimation, LinearLayout contentView, TextView messageText, View hideView,
      LottieAnimationView animationView, LottieAnimationView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDialog = confirmDialog;
    this.backgroundView = backgroundView;
    this.lottieLoading = lottieLoading;
    this.lottieToggle = lottieToggle;
    this.lottieLaunch = lottieLaunch;
    this.lottieTakeoff = lottieTakeoff;
    this.lottieRocketFly = lottieRocketFly;
    this.percentText = percentText;
    this.toggleButton = toggleButton;
    this.actionContainer = actionContainer;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.firstStepButton = firstStepButton;
    this.secondStepButton = secondStepButton;
    this.overlay = overlay;
    this.toggleAnimation = toggleAnimation;
    this.loadingAnimation = loadingAnimation;
    this.contentView = contentView;
    this.messageText = messageText;
    this.hideView = hideView;
    this.animationView = animationView;
    this.progressView = progressView;
  }
}
