/*
 * Passes each event name and string map straight to Logger.instance; callers read instance.value,
 * which builds one reporter on first access.
 */
package app.analytics

import app.event.listener.Logger

/** Hands EventTracker's events with their parameters to the app's event Logger (a plain stand-in, no analytics SDK). */
class EventReporter {
    fun sendEvent(event: String, params: Map<String, String>) {
        Logger.instance.emitEventWithParams(event, params)
    }

    companion object {
        val instance: Lazy<EventReporter> = lazy { EventReporter() }
    }
}
