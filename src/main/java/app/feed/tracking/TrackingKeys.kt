/*
 * Builds the preference key and the date string used by the daily event counters.
 */
package app.feed.tracking

import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TrackingKeys {

    // Preference key holding the event's daily report count
    @JvmStatic
    fun withPrefix(event: String): String = StringDecoder.decode(byteArrayOf(), 222) + event

    /**
     * Formats the current time in the device's default locale; whenever this string differs from
     * the stored date, the stored count resets.
     */
    @JvmStatic
    fun currentDate(): String =
        SimpleDateFormat(StringCipher.decode(byteArrayOf(), 69), Locale.getDefault()).format(Date())
}
