/*
 * Each function builds a parameter map from the given string and adds the string under one more
 * decoded key. It then emits the map as an event through Logger's shared instance and empties it
 * afterwards.
 */
@file:JvmName("MapPersister")

package app.storage3

import app.event.listener.Logger
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

fun saveWithPrimaryKey(value: String) {
    val params = ArrayMapFactory.buildMap(byteArrayOf(), 97, value)
    params.put(TextDecoder.decode(byteArrayOf(), 155), value)
    Logger.instance.emitEventWithParams(TextDecoder.decode(byteArrayOf(), 122), params)
    // The map is cleared only after emitEventWithParams returns, so anything that keeps a
    // reference to it afterwards sees it empty.
    params.clear()
}

fun saveWithSecondaryKey(value: String) {
    val params = ArrayMapFactory.buildMap(byteArrayOf(), 243, value)
    params.put(StringDecoder.decode(byteArrayOf(), 219), value)
    Logger.instance.emitEventWithParams(TextDecoder.decode(byteArrayOf(), 143), params)
    params.clear()
}
