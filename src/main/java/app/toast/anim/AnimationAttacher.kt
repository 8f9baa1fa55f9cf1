package app.toast.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import app.lifecycle.wrapper.LifecycleEventObserverWrapper
import lib.image.loader.util.lifecycle.ImageLoader

object AnimationAttacher {

    fun attach(target: View, lifecycle: Lifecycle): LifecycleAnimator {
        val animator = WobbleAnimator(lifecycle, target)
        animator.running.set(true)
        with(animator.animator) {
            startDelay = 0
        }
        // Drop any earlier registration before binding again
        animator.getLifecycle().removeObserver(LifecycleEventObserverWrapper(animator))
        ImageLoader.bindLifecycle(animator.getLifecycle(), animator)
        return animator
    }
}
