/*
 * addObserver replays the events up to the lifecycle's current state, so an observer that is bound
 * late still hears the earlier ones.
 */
package ext.lifecycle.core.util.bind

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Ties an observer (the home tab controller) to a lifecycle, so it hears each lifecycle event. */
object LifecycleBinder {
    fun bind(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }
}
