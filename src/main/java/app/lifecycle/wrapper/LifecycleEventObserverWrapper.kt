/*
 * Adapts a LifecycleStateListener to LifecycleEventObserver and forwards each event with its
 * source owner unchanged.
 */
package app.lifecycle.wrapper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands a lifecycle's events to a [LifecycleStateListener]; two wrappers of one listener are equal, so it can be removed again. */
class LifecycleEventObserverWrapper(val listener: LifecycleStateListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        listener.onStateChanged(source, event)
    }

    /**
     * Equality follows the listener, so a fresh wrapper of the same listener matches one added
     * earlier wherever observers are compared with equals.
     */
    override fun equals(other: Any?): Boolean = other is LifecycleEventObserverWrapper && other.listener == listener

    /**
     * Kept consistent with equals: same listener, same hash.
     */
    override fun hashCode(): Int = listener.hashCode()
}
