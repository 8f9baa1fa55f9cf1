/*
 * Singleton consumer that logs every EventInfo it receives and emits a logged event only for a
 * purchase success; unlike CallbackConsumer, it runs no callback.
 */
package app.main.navigation

import app.cache.entry.EventInfo
import app.event.listener.Logger
import app.media.model.Consumer2
import hidden.StringDecoder as EncodedStrings
import app.util2.DebugLog
import hidden.StringDecoder

object NotifyActionConsumer : Consumer2<EventInfo> {
    override fun accept(any: EventInfo?) {
        val event: EventInfo? = any as EventInfo?
        DebugLog.log(EncodedStrings.decode(byteArrayOf(), 223), EncodedStrings.decode(byteArrayOf(), 105) + event)

        val eventName: String? = when (event) {
            EventInfo.PURCHASE_SUCCESS -> StringDecoder.decode(byteArrayOf(), 252)
            else -> null
        }

        // A null eventName, from any other event or a null input, skips emitting.
        eventName?.let { eventName -> Logger.lazyInstance.value.emitEvent(eventName) }
    }
}
