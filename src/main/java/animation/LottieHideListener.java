/*
 * Ends a Lottie animation's hide step. Whether the animation ends or is cancelled, it clears every
 * animator listener from the view and then reports true to onFinished.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.media.model.Consumer2;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieHideListener extends AnimatorListenerAdapter {
    public final LottieAnimationView animationView;
    public final Consumer2<Boolean> onFinished;

    public LottieHideListener(LottieAnimationView animationView, Consumer2<Boolean> onFinished) {
        this.animationView = animationView;
        this.onFinished = onFinished;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Clearing first also detaches this listener, so later runs on the same view do not call
        // onFinished again.
        this.animationView.removeAllAnimatorListeners();
        this.onFinished.accept(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.animationView.removeAllAnimatorListeners();
        this.onFinished.accept(true);
    }
}
