/*
 * Forwards a named event with string parameters to the lazily created Logger instance.
 */
package app.binding.observe

import app.event.listener.Logger

object EventTracker {
    @JvmStatic
    fun trackEvent(eventName: String, params: Map<String, String>) {
        Logger.lazyInstance.value.emitEventWithParams(eventName, params)
    }
}
