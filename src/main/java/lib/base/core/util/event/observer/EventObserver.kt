/*
 * Forwards each value it receives, unchanged, to the wrapped observer and adds no filtering of its
 * own.
 */
package lib.base.core.util.event.observer

import androidx.lifecycle.Observer

/** Hands each event of an event stream (lib.main.app.state.events.ConfigEvents) to [handler]. */
class EventObserver<T>(private val handler: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        handler.onChanged(value)
    }
}
