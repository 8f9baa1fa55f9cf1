/*
 * Drives an hourly step based on a stored timestamp. isEnabledAsync compares the current time
 * against getLastRunTime. Once an hour has passed and AppStarter is initialized, it closes and
 * pauses the AdManager instance and writes the current time with putLong. It reports true in every
 * case. getDelayMillis waits out whatever is left of the hour, or retries after five minutes once
 * the hour is up.
 */
package app.session.expiry

import app.ads.ContentFrameBinding as AdHandle
import app.ads.AdManager
import app.binding.observe.AppStarter
import app.cache.prefs.PrefStore
import app.cache.prefs.SharedStore.putLong
import app.prefs.DefaultPreferenceStore
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class HourlyRefreshTask : DefaultPreferenceStore() {

    companion object {
        private const val ONE_HOUR_MS = 60 * 60 * 1000L
        private const val FALLBACK_RETRY_DELAY_MS = 300 * 1000L

        init {
            StringDecoder.decode(byteArrayOf(), 100)
            StringCipher.decode(byteArrayOf(), 84)
        }
    }

    override suspend fun isEnabledAsync(): Boolean {
        val now = System.currentTimeMillis()
        // Inside the hour nothing runs, but the task still reports true.
        if (now - getLastRunTime() < ONE_HOUR_MS) {
            return true
        }

        // The last run time is only stored once the app has started
        if (AppStarter.initialized) {
            (AdManager.getInstance() as AdHandle).onClose()
            (AdManager.getInstance() as AdHandle).onPause()
            val newTime = System.currentTimeMillis()
            putLong(StringDecoder.decode(byteArrayOf(), 153), newTime)
        }

        return true
    }

    fun getLastRunTime(): Long {
        // Reads 0L when nothing is stored, so elapsed starts as the full current time and the hour
        // always counts as passed.
        return PrefStore.getInstance().getLong(StringCipher.decode(byteArrayOf(), 111), 0L)
    }

    override fun getDelayMillis(attempt: Int): Long {
        val elapsed = System.currentTimeMillis() - getLastRunTime()
        // A run 1200000 ms ago gives 3600000 - 1200000 = 2400000 ms. At or beyond one hour the
        // result is 300000 ms.
        return if (elapsed >= ONE_HOUR_MS) {
            FALLBACK_RETRY_DELAY_MS
        } else {
            ONE_HOUR_MS - elapsed
        }
    }
}
