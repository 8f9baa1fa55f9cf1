package app.fragment.flow

import app.cache.entry.CacheEntry
import app.media.model.Consumer2
import hidden.StringDecoder

class LoggingFilterConsumer(private val owner: LogProvider, private val next: Consumer2<Any?>) : Consumer2<Any?> {
    override fun accept(event: Any?) {
        val o = event as CacheEntry<*>
        owner.logger.info(StringDecoder.decode(byteArrayOf(), 63) + o)
        // Only the event types at these enum positions are passed on
        when (o.tag.ordinal) {
            1, 2, 7 -> {
                next.accept(true)
            }
        }
    }
}
