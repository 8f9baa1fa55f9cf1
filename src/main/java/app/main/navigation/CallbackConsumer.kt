/*
 * Reacts to EventInfo values: asset-load successes run the supplied callback, a purchase success
 * emits a logged event, and any other value, including null, does nothing.
 */
package app.main.navigation

import app.cache.entry.EventInfo
import app.event.listener.Logger
import app.media.model.Consumer2
import hidden.StringDecoder

class CallbackConsumer(
    private val callback: () -> Unit,
) : Consumer2<EventInfo> {
    override fun accept(any: EventInfo?) {
        val event: EventInfo? = any as EventInfo?
        val eventName: String? = when (event) {
            EventInfo.PURCHASE_SUCCESS -> StringDecoder.decode(byteArrayOf(), 123)
            EventInfo.ASSETS_LOAD_SUCCESS,
            EventInfo.ASSETS_LOAD_EACH_SUCCESS,
            -> {
                // The callback runs before null is returned, so asset-load events never emit a
                // logged event.
                callback()
                null
            }
            else -> null
        }

        eventName?.let { eventName -> Logger.lazyInstance.value.emitEvent(eventName) }
    }
}
