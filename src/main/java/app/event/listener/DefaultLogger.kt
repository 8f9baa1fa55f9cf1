/*
 * Sends event keys, and optionally their parameter maps, to EventKey.instance as info entries;
 * Logger returns this class from its create() override and forwards both EventSink calls to it.
 */
package app.event.listener

import app.event.listener.impl.EventKey
import app.logging.BaseLogger
import hidden.StringDecoder as StringAppender
import hidden.StringDecoder as StringCipher

class DefaultLogger: EventSink {
    /**
     * Logs a simple event.
     */
    override fun emitEvent(eventKey: String) {
        EventKey.instance.info(StringCipher.decode(byteArrayOf(), 237),
            StringCipher.decode(byteArrayOf(), 225) + eventKey)
    }

    /**
     * Logs an event with its parameters.
     */
    override fun emitEventWithParams(eventKey: String, params: Map<String, String>) {
        val tag = StringCipher.decode(byteArrayOf(), 99)
        val builder = StringBuilder()
        // appendDecoded gets both builder and eventKey before anything else is appended, so
        // whatever it writes comes ahead of the separator and the map text.
        StringAppender.appendDecoded(byteArrayOf(), 32, builder, eventKey)
        // params goes in through its toString(), so a map holding a to 1 adds {a=1}.
        EventKey.instance.info(tag,
            builder.append(StringCipher.decode(byteArrayOf(), 28)).append(params).toString())
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 249)
        }
    }
}
