/*
 * Wraps the listener in LifecycleEventObserverWrapper and registers the wrapper, so lifecycle
 * events reach the listener only through it; each call makes a new wrapper.
 */
package lib.image.loader.util.lifecycle

import androidx.lifecycle.Lifecycle
import app.lifecycle.wrapper.LifecycleEventObserverWrapper
import app.lifecycle.wrapper.LifecycleStateListener

/** Binds a [LifecycleStateListener] to a lifecycle. Written from its caller (app.toast.anim.AnimationAttacher). */
object ImageLoader {
    fun bindLifecycle(lifecycle: Lifecycle, listener: LifecycleStateListener) {
        lifecycle.addObserver(LifecycleEventObserverWrapper(listener))
    }
}
