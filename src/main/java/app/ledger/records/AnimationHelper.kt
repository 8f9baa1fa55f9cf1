/*
 * Two Lottie helpers: one shows the view, loads an animation resource with restart repeats and
 * calls back when the animator ends; the other chooses resume or play from the current progress.
 */
package app.ledger.records

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

object AnimationHelper {
    fun playThenRun(view: LottieAnimationView, animRes: Int, repeatCount: Int, onEnd: () -> Unit) {
        view.visibility = View.VISIBLE
        view.setAnimation(animRes)
        view.repeatCount = repeatCount
        view.repeatMode = ValueAnimator.RESTART
        // Playback is not started here, so onEnd runs only after the caller plays the animation.
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onEnd()
            }
        })
    }

    fun toggleAnimation(view: LottieAnimationView) {
        // Progress above zero means playback already advanced, so it continues rather than
        // starting over.
        if (view.progress > 0.0f) view.resumeAnimation()
        else view.playAnimation()
    }
}
