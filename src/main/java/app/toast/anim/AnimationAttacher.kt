/*
 * Builds a WobbleAnimator for a view, marks it running with no start delay, and registers it on
 * the given lifecycle so that resume starts the wobble and pause cancels it.
 */
package app.toast.anim

import android.view.View
import androidx.lifecycle.Lifecycle

object AnimationAttacher {

    fun attach(target: View, lifecycle: Lifecycle): LifecycleAnimator {
        val animator = WobbleAnimator(lifecycle, target)
        animator.running.set(true)
        with(animator.animator) {
            startDelay = 0
        }
        // Drop any earlier registration before binding again
        animator.getLifecycle().removeObserver(animator)
        // A lifecycle already at RESUMED replays ON_RESUME to the new observer, so the wobble
        // starts at once.
        animator.getLifecycle().addObserver(animator)
        return animator
    }
}
