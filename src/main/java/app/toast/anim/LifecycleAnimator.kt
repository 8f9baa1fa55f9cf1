/*
 * Ties a lazily built Animator to a lifecycle. On ON_RESUME it starts the animator if the running
 * flag is set and the animator is idle. On ON_PAUSE it cancels it. Subclasses supply the animator,
 * and stop clears the flag and ends any run.
 */
package app.toast.anim

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleAnimator(private val lifecycle: Lifecycle) : LifecycleEventObserver {

    /**
     * Built on first access, which comes after subclass fields such as the target view are set.
     */
    val animator: Animator by lazy { createAnimator() }

    abstract fun createAnimator(): Animator

    val running = AtomicBoolean(false)

    fun stop() {
        running.set(false)
        if (animator.isRunning) {
            animator.end()
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Once stop clears running, later resumes never restart the animator.
            if (running.get() && !animator.isRunning) {
                animator.start()
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (animator.isRunning) {
                // cancel leaves properties at their current values, while end in stop jumps to the
                // final values.
                animator.cancel()
            }
        }
    }

    open fun getLifecycle(): Lifecycle {
        return lifecycle
    }
}
