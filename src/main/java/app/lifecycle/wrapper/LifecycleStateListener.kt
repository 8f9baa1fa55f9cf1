/*
 * A callback for lifecycle events that receives the owner whose lifecycle changed and the event.
 */
package app.lifecycle.wrapper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Told of each lifecycle event of the lifecycle it is bound to (through [LifecycleEventObserverWrapper]). */
interface LifecycleStateListener {
    fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event)
}
