/*
 * Reacts to an EventInfo status. It first logs a warning built from decoded text, the key and the
 * status. For SHOWN it emits an analytics event with the view model's cacheKey and config tag. For
 * UNAVAILABLE it emits an event with the config tag, then passes true to next. For DISMISSED it
 * only passes true to next. Any other status, including null, is only logged.
 */
package animation

import app.cache.entry.request.EntryStatus as EventInfo
import app.common2.AppLog
import app.event.listener.Logger
import app.media.model.Consumer2
import animation.LottieViewModel as ContentFrameBinding
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder

internal class EventDispatcher(
    private val key: String,
    private val state: ContentFrameBinding,
    private val next: Consumer2<in Boolean>
) : Consumer2<EventInfo> {

    override fun accept(it: EventInfo?) {
        StringDecoder.decode(byteArrayOf(), 135)
        val tag = StringCodec.decode(byteArrayOf(), 215)
        val builder = StringBuilder()

        // Inline-encoded text: each byte is XOR-chained with the one before it,
        // then the first byte is unmasked.
        val bytes = byteArrayOf()
        // Walks from the last byte down to index 1, XORing each byte with its predecessor. Because
        // the index descends, bytes[prev] is still unmodified when it is read, so the order of the
        // steps matters.
        var index = bytes.size - 1
        while (index > 0) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            if (1 > prev) {
                break
            }
            index = prev
        }
        // The size check prevents an index error when the array holds no bytes.
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 15).toByte()
        builder.append(String(bytes, Charsets.UTF_8))

        TextFormatter.appendDecoded(byteArrayOf(), 123, builder, key)
        // The status is appended through StringBuilder.append(Object), so a null status is written
        // as text instead of throwing.
        val log = builder.append(StringCodec.decode(byteArrayOf(), 80)).append(it).toString()
        AppLog.instance.logWarning(tag, log)

        when (it) {
            EventInfo.SHOWN -> {
                val cleanupTime = state.cacheKey
                val fetchInterval = state.holder.config.tag

                val paramMap = TextFormatter.buildArrayMap(byteArrayOf(), 186, fetchInterval)
                paramMap.put(StringCodec.decode(byteArrayOf(), 14), cleanupTime)
                paramMap.put(StringCodec.decode(byteArrayOf(), 207), fetchInterval)
                val eventName = StringCodec.decode(byteArrayOf(), 215)

                Logger.instance.emitEventWithParams(eventName, paramMap)
                paramMap.clear()
            }

            EventInfo.UNAVAILABLE -> {
                val ticketCountConfig = state.holder.config.tag

                val eventParamsLocal = TextFormatter.newArrayMap(byteArrayOf(), 222, ticketCountConfig)
                eventParamsLocal.put(StringCodec.decode(byteArrayOf(), 202), ticketCountConfig)
                val eventName = StringCodec.decode(byteArrayOf(), 24)

                Logger.instance.emitEventWithParams(eventName, eventParamsLocal)
                eventParamsLocal.clear()
                // Only UNAVAILABLE and DISMISSED forward true to next; SHOWN never calls it.
                next.accept(true)
            }

            EventInfo.DISMISSED -> {
                next.accept(true)
            }

            else -> {}
        }

    }
}
