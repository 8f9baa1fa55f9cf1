/*
 * ArrayMapFactory, TextDecoder and StringDecoder are three names for the one hidden.StringDecoder,
 * which supplies every event name and fixed parameter key below. The KvWriter object adds no logic
 * of its own and only forwards to the top-level functions.
 */
package app.storage.kv

import androidx.collection.ArrayMap
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder as TextDecoder
import app.event.listener.Logger
import hidden.StringDecoder

/**
 * Each function builds a parameter map, passes it to [Logger] under an event name
 * and clears the map afterwards.
 */

fun putWithLookup(key: String) {
    // The map comes from createArrayMap, which is also given the key, so it may already hold
    // entries before the put below.
    val map = ArrayMapFactory.createArrayMap(byteArrayOf(), 15, key)
    val kv = TextDecoder.decode(byteArrayOf(), 237)
    map.put(kv, key)
    val ev = TextDecoder.decode(byteArrayOf(), 16)
    Logger.instance.emitEventWithParams(ev, map)
    map.clear()
}

fun putPairWithKey(key: String, value: String) {
    val map = ArrayMapFactory.createArrayMap(byteArrayOf(), 167, value)
    // Unlike putPair, the caller's key and value go in as values under two decoded keys, so the
    // event carries them under fixed names.
    val k1 = StringDecoder.decode(byteArrayOf(), 188);
    map.put(k1, key)
    val v1 = TextDecoder.decode(byteArrayOf(), 18);
    map.put(v1, value)
    val e1 = StringDecoder.decode(byteArrayOf(), 95);
    Logger.instance.emitEventWithParams(e1, map)
    map.clear()

}

fun putPair(key: String, value: String) {
    // The caller's own key names the single entry. putTextPair and putDataPair build the same map
    // and differ only in the number passed to decode.
    val map = ArrayMap<String, String>()
    map.put(key, value)
    val ev = TextDecoder.decode(byteArrayOf(), 129)
    Logger.instance.emitEventWithParams(ev, map)
    map.clear()
}

fun putTextPair(key: String, value: String) {
    val map = ArrayMap<String, String>()
    map.put(key, value)
    val ev = StringDecoder.decode(byteArrayOf(), 127)
    Logger.instance.emitEventWithParams(ev, map)
    map.clear()
}

fun putDataPair(key: String, value: String) {
    val map = ArrayMap<String, String>()
    map.put(key, value)
    val ev = StringDecoder.decode(byteArrayOf(), 144)
    Logger.instance.emitEventWithParams(ev, map)
    map.clear()
}

/** The same calls, for the callers that write them as KvWriter.x(...). */
object KvWriter {
    @JvmStatic
    fun putWithLookup(key: String) = app.storage.kv.putWithLookup(key)

    @JvmStatic
    fun putPairWithKey(key: String, value: String) = app.storage.kv.putPairWithKey(key, value)

    @JvmStatic
    fun putPair(key: String, value: String) = app.storage.kv.putPair(key, value)

    @JvmStatic
    fun putTextPair(key: String, value: String) = app.storage.kv.putTextPair(key, value)

    @JvmStatic
    fun putDataPair(key: String, value: String) = app.storage.kv.putDataPair(key, value)
}
