/*
 * Converts recycle times to whole days elapsed and to date-time text in the default locale.
 */
package app.text

import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

// Time helpers of the recycle bin: how long ago an item was recycled, and its recycle time as text.
object DaoProvider {
    /**
     * toDays truncates: 47 hours ago gives 1, and a null time gives 0.
     */
    fun daysSince(time: Long?): Long =
        if (time == null) 0L else TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - time)

    fun formatTime(time: Long): String = DateFormat.getDateTimeInstance().format(Date(time))
}
