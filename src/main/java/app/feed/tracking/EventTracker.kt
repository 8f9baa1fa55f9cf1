/*
 * Sends analytics events through EventReporter, each with a small map of decoded parameter keys.
 * reportEvent and reportError first go through isWithinDailyLimit, which keeps a per-event counter
 * in shared preferences, keyed by TrackingKeys.withPrefix and stored as a date and a count joined
 * by an underscore. The startup and session events skip that check.
 */
package app.feed.tracking

import androidx.collection.ArrayMap
import app.analytics.EventReporter
import app.cache.prefs.SharedStore.getString as getString4
import app.cache.prefs.SharedStore.putString
import app.event.listener.Logger
import app.logging.debug
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder

object EventTracker {

    @JvmStatic
    fun sendStartupEvent() {
        val params = ArrayMap<String, String>().apply {
            put(StringCipher.decode(byteArrayOf(), 187), StringCipher.decode(byteArrayOf(), 122))
        }
        val event = StringCipher.decode(byteArrayOf(), 51)
        EventReporter.instance.value.sendEvent(event, params)
    }

    @JvmStatic
    fun reportEvent(value: String, type: String) {
        val event = StringCipher.decode(byteArrayOf(), 129)
        // The limit check both tests and increments the counter, so it must run once per send
        // attempt; when it returns false, nothing is sent.
        if (!isWithinDailyLimit(event)) return
        val params = ArrayMap<String, String>().apply {
            put(StringDecoder.decode(byteArrayOf(), 239), value)
            put(StringCipher.decode(byteArrayOf(), 195), type)
        }
        EventReporter.instance.value.sendEvent(event, params)
    }


    @JvmStatic
    fun reportError(msg: String, type: String) {
        val event = StringCipher.decode(byteArrayOf(), 83)
        if (!isWithinDailyLimit(event)) return
        val params = ArrayMap<String, String>().apply {
            put(StringDecoder.decode(byteArrayOf(), 39), msg)
            put(StringDecoder.decode(byteArrayOf(), 190), type)
        }
        EventReporter.instance.value.sendEvent(event, params)
    }


    // Counts one more report of the event for today; false once it was already reported 10 times today
    @JvmStatic
    fun isWithinDailyLimit(event: String): Boolean {
        val value = getString4(TrackingKeys.withPrefix(event), "")
        var currentTimes = 0
        if (value.isNotEmpty()) {
            val split = value.split("_")
            // A stored count from an earlier date, or a value that does not split into exactly two
            // parts, leaves currentTimes at 0, so the count restarts each day.
            if (split.size == 2 && TrackingKeys.currentDate() == split[0]) {
                // A count that is not a number also reads as 0.
                currentTimes = split[1].toIntOrNull() ?: 0
            }
        }
        val message = StringBuilder()
        TextFormatter.appendDecoded(byteArrayOf(), 202, message, event)
        Logger.debug(
            StringCipher.decode(byteArrayOf(), 222),
            message.append(StringDecoder.decode(byteArrayOf(), 6)).append(currentTimes).toString()
        )
        if (currentTimes >= 10) return false
        // Example: a stored value of '<today>_3' gives currentTimes 3, writes '<today>_4' and
        // returns true. At '<today>_10' the method returns false and writes nothing.
        val data = TrackingKeys.currentDate() + "_" + (currentTimes + 1)
        putString(TrackingKeys.withPrefix(event), data)
        return true
    }


    @JvmStatic
    fun sendSessionEvent() {
        val params = ArrayMap<String, String>().apply {
            put(StringDecoder.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 249))
        }
        val event = StringDecoder.decode(byteArrayOf(), 61)
        EventReporter.instance.value.sendEvent(event, params)
    }

}
