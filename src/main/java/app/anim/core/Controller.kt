/*
 * A LottieDrawable that fans its animator's update and end events out to two plain listener lists
 * callers can fill, and exposes repeat count, composition changes and playback under the callers'
 * names.
 */
package app.anim.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieDrawable

// The wallpaper's animation drawable: Lottie's LottieDrawable, with its animator's listener lists as the callers use them
class Controller : LottieDrawable() {
    val updateListener = ValueAnimator.AnimatorUpdateListener { invalidateSelf() }
    val animator = AnimatorListeners()

    inner class AnimatorListeners {
        val updateListeners = ArrayList<ValueAnimator.AnimatorUpdateListener>()
        val endListeners = ArrayList<Animator.AnimatorListener>()
        // Reads and writes LottieDrawable's own repeat count, so a value set here is the
        // drawable's.
        var repeatCount: Int
            get() = this@Controller.repeatCount
            set(value) { this@Controller.repeatCount = value }
    }

    init {
        // Each dispatch iterates a copy, so a listener may add or remove listeners, itself
        // included, without a ConcurrentModificationException.
        addAnimatorUpdateListener { a -> animator.updateListeners.toList().forEach { it.onAnimationUpdate(a) } }
        addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) {
                animator.endListeners.toList().forEach { it.onAnimationEnd(a) }
            }
        })
    }

    fun setItem(item: StateItem) { setComposition(item) }

    fun setState(item: StateItem) { setComposition(item) }

    fun play() = playAnimation()
}
