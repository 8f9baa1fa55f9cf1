package animation

import app.cache.entry.EventInfo
import app.common2.AppLog
import app.event.listener.Logger
import app.media.model.Consumer2
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder

internal class EventDispatcher(
    private val key: String,
    private val state: ContentFrameBinding,
    private val next: Consumer2<Boolean>
) : Consumer2<EventInfo> {

    override fun accept(it: EventInfo?) {
        StringDecoder.decode(byteArrayOf(), 135)
        val tag = StringCodec.decode(byteArrayOf(), 215)
        val builder = StringBuilder()

        // Inline-encoded text: each byte is XOR-chained with the one before it,
        // then the first byte is unmasked.
        val bytes = byteArrayOf()
        var index = 5
        while (true) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            if (1 > prev) {
                break
            }
            index = prev
        }
        bytes[0] = (bytes[0].toInt() xor 15).toByte()
        builder.append(String(bytes, Charsets.UTF_8))

        TextFormatter.appendDecoded(byteArrayOf(), 123, builder, key)
        val log = builder.append(StringCodec.decode(byteArrayOf(), 80)).append(it).toString()
        AppLog.instance.logWarning(tag, log)

        when (it) {
            EventInfo.TYPE_NET_CONNECT -> {
                val cleanupTime = state.cacheKey
                val fetchInterval = state.permissionHelper.config.key

                val paramMap = TextFormatter.buildArrayMap(byteArrayOf(), 186, fetchInterval)
                paramMap.put(StringCodec.decode(byteArrayOf(), 14), cleanupTime)
                paramMap.put(StringCodec.decode(byteArrayOf(), 207), fetchInterval)
                val eventName = StringCodec.decode(byteArrayOf(), 215)

                Logger.instance.emitEventWithParams(eventName, paramMap)
                paramMap.clear()
            }

            EventInfo.TYPE_TICKET_COUNT_IN_CACHE_CHANGE -> {
                val ticketCountConfig = state.permissionHelper.config.key

                val eventParamsLocal = TextFormatter.newArrayMap(byteArrayOf(), 222, ticketCountConfig)
                eventParamsLocal.put(StringCodec.decode(byteArrayOf(), 202), ticketCountConfig)
                val eventName = StringCodec.decode(byteArrayOf(), 24)

                Logger.instance.emitEventWithParams(eventName, eventParamsLocal)
                eventParamsLocal.clear()
                next.accept(true)
            }

            EventInfo.TYPE_APP_RETURN -> {
                next.accept(true)
            }

            else -> {}
        }

    }
}
