/*
 * Schedules a repeating session refresh. isEnabledAsync asks SessionManager to refresh the session
 * and passes fullConfigReset as true on every run after the first in this process. getDelayMillis
 * picks the next wait from a configured interval and a stored TimedResult. The companion object
 * shares a run counter, which setActive bumps, and that TimedResult, which is loaded through
 * getObject when the class loads and replaced by setInstance.
 */
package app.session.expiry

import app.account.sync.SessionManager
import app.cache.prefs.SharedStore.getObject
import app.cache.prefs.SharedStore.putObject
import app.config.store.ConfigRepository
import app.config.util.ConfigKeys
import app.logging.BaseLogger
import app.prefs.DefaultPreferenceStore
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class ConfigSyncTask : DefaultPreferenceStore() {
    override suspend fun isEnabledAsync(): Boolean {
        ConfigKeys.INSTANCE.info(
            StringCipher.decode(byteArrayOf(), 128),
            StringCipher.decode(byteArrayOf(), 104) + launchCount
        )
        // The refresh result is returned directly as this task's answer.
        return SessionManager.instance.refreshSession(
            fullConfigReset = launchCount > 0
        )
    }

    override fun getDelayMillis(attempt: Int): Long {
        // Use default value of 6 hours if missing/invalid
        val intervalSeconds = ConfigRepository.configMap?.get(StringDecoder.decode(byteArrayOf(), 136))?.toLongOrNull() ?: 21600L
        val intervalMs = intervalSeconds * 1000L

        val elapsed = instance.getElapsedMillis()
        val wasSuccessful = instance.isSuccess()
        ConfigKeys.INSTANCE.info(
            StringDecoder.decode(byteArrayOf(), 57),
            StringCipher.decode(byteArrayOf(), 85) + wasSuccessful + StringCipher.decode(byteArrayOf(), 118) + elapsed +
                StringDecoder.decode(byteArrayOf(), 142) + intervalMs
        )

        // With the default interval, a success 7200000 ms ago waits 21600000 - 7200000 = 14400000
        // ms. A failure, or an elapsed time past the interval, falls to the fixed 300000 ms.
        return if (wasSuccessful && elapsed <= intervalMs) {
            intervalMs - elapsed
        } else {
            300000L // Retry in 5 minutes if fail or limit exceeded
        }
    }

    override fun setActive(success: Boolean) {
        // Counts every call whether or not it succeeded.
        launchCount++
    }

    companion object {
        private var launchCount = 0

        private var instance: TimedResult =
            getObject(StringCipher.decode(byteArrayOf(), 148), TimedResult::class.java) ?: TimedResult(0L, true)

        init {
            StringCipher.decode(byteArrayOf(), 177)
            StringCipher.decode(byteArrayOf(), 85)
        }

        fun setInstance(timedResult: TimedResult) {
            // Swaps the in-memory value first, then writes it through putObject.
            instance = timedResult
            putObject(StringCipher.decode(byteArrayOf(), 42), instance)
        }
    }
}
