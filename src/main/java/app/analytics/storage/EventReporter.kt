/*
 * Each public method records one analytics event. It gets a map from ArrayMapFactory through
 * create or obtain, and puts the event id (and in most methods a second value) under keys from
 * decode. It then looks up the event name the same way, hands name and map to
 * Logger.instance.emitEventWithParams, and clears the map. The methods share no state and need no
 * call order.
 */
package app.analytics.storage

import app.event.listener.Logger
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder

/**
 * Builds a parameter map for each event and hands it to [Logger].
 */
object EventReporter {

    /**
     * Among the two-argument methods, the steps and their order are the same; they differ only in
     * the numbers passed to the factory and decode calls.
     */
    fun track(eventId: String, value: String) {
        // value goes to the factory and is also stored in the map below.
        val result = ArrayMapFactory.create(byteArrayOf(), 86, value)
        result[TextDecoder.decode(byteArrayOf(), 66)] = eventId
        result[StringDecoder.decode(byteArrayOf(), 224)] = value
        val eventName = StringDecoder.decode(byteArrayOf(), 169)
        Logger.instance.emitEventWithParams(eventName, result)
        // The map is emptied only after emitEventWithParams returns; clearing first would hand the
        // logger an empty map.
        result.clear()
    }

    fun trackPage(eventId: String, value: String) {
        // trackPage, trackAction and trackError use obtain rather than create; otherwise the steps
        // match track.
        val result = ArrayMapFactory.obtain(byteArrayOf(), 156, value)
        result[TextDecoder.decode(byteArrayOf(), 2)] = eventId
        result[TextDecoder.decode(byteArrayOf(), 166)] = value
        val eventName = StringDecoder.decode(byteArrayOf(), 223)
        Logger.instance.emitEventWithParams(eventName, result)
        result.clear()
    }

    fun trackAction(eventId: String, value: String) {
        val result = ArrayMapFactory.obtain(byteArrayOf(), 172, value)
        result[TextDecoder.decode(byteArrayOf(), 218)] = eventId
        result[TextDecoder.decode(byteArrayOf(), 218)] = value
        val eventName = TextDecoder.decode(byteArrayOf(), 252)
        Logger.instance.emitEventWithParams(eventName, result)
        result.clear()
    }

    fun trackClick(eventId: String, value: String) {
        val result = ArrayMapFactory.create(byteArrayOf(), 137, value)
        result[StringDecoder.decode(byteArrayOf(), 140)] = eventId
        result[TextDecoder.decode(byteArrayOf(), 18)] = value
        val eventName = StringDecoder.decode(byteArrayOf(), 101)
        Logger.instance.emitEventWithParams(eventName, result)
        result.clear()
    }

    fun trackView(eventId: String, value: String) {
        val result = ArrayMapFactory.create(byteArrayOf(), 245, value)
        result[StringDecoder.decode(byteArrayOf(), 34)] = eventId
        result[TextDecoder.decode(byteArrayOf(), 43)] = value
        val eventName = TextDecoder.decode(byteArrayOf(), 249)
        Logger.instance.emitEventWithParams(eventName, result)
        result.clear()
    }

    /**
     * Here eventId is both the factory argument and the map's only entry.
     */
    fun trackSingle(eventId: String) {
        val result = ArrayMapFactory.create(byteArrayOf(), 90, eventId)
        result[StringDecoder.decode(byteArrayOf(), 95)] = eventId
        val eventName = TextDecoder.decode(byteArrayOf(), 205)
        Logger.instance.emitEventWithParams(eventName, result)
        result.clear()
    }

    fun trackError(eventId: String, value: String) {
        val result = ArrayMapFactory.obtain(byteArrayOf(), 228, value)
        result[StringDecoder.decode(byteArrayOf(), 60)] = eventId
        result[TextDecoder.decode(byteArrayOf(), 53)] = value
        val eventName = StringDecoder.decode(byteArrayOf(), 159)
        Logger.instance.emitEventWithParams(eventName, result)
        result.clear()
    }

}
