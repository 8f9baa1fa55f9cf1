/*
 * Logs each incoming event, then forwards true to the next consumer only for UP or BLOCKED; every
 * other value, including null, is dropped.
 */
package app.fragment.flow

import app.cache.entry.EventInfo
import app.media.model.Consumer2
import hidden.StringDecoder

class EnumFilterConsumer(private val owner: LogProvider, private val next: Consumer2<Any?>) : Consumer2<Any?> {
    override fun accept(event: Any?) {
        val o = event as EventInfo?
        owner.logger.info(StringDecoder.decode(byteArrayOf(), 62) + o)
        when (o) {
            EventInfo.UP, EventInfo.BLOCKED -> {
                next.accept(true)
            }
            else -> {}
        }
    }
}
