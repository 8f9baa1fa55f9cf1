/*
 * Emits one event through Logger, choosing the event name and the parameter map by showIcon; in
 * both branches the value is also put into the map under a key from StringDecoder.
 */
package app.common2

import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder as StringCipher
import app.event.listener.Logger
import hidden.StringDecoder

class LogUtil {
    companion object {
        fun logMessage(showIcon: Boolean, value: String) {
            if (showIcon) {
                val map = TextFormatter.buildMap(byteArrayOf(), 153, value)
                map.put(StringDecoder.decode(byteArrayOf(), 124), value)
                val eventName = StringCipher.decode(byteArrayOf(), 108)
                Logger.instance.emitEventWithParams(eventName, map)
                // The map is cleared only after emitEventWithParams has returned.
                map.clear()
            } else {
                val map = TextFormatter.createMap(byteArrayOf(), 79, value)
                map.put(StringCipher.decode(byteArrayOf(), 227), value)
                val eventName = StringDecoder.decode(byteArrayOf(), 160)
                Logger.instance.emitEventWithParams(eventName, map)
                map.clear()
            }
        }
    }
}
