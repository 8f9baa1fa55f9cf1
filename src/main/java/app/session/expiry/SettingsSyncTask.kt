/*
 * Schedules a repeating session update. isEnabledAsync calls SessionManager.updateSession and
 * passes isAfterServerTimestampUpdate as true once setActive has run at least once in this
 * process. getDelayMillis reads an interval in seconds from ConfigRepository and compares it with
 * the stored TimedResult. The companion object keeps the launch counter and that result, which is
 * loaded through getObject when the class loads and replaced and persisted by setInstance.
 */
package app.session.expiry

import app.account.sync.SessionManager
import app.cache.prefs.SharedStore.getObject
import app.cache.prefs.SharedStore.putObject
import app.config.store.ConfigRepository
import app.binding.observe.LogCategory
import app.logging.BaseLogger
import app.prefs.DefaultPreferenceStore
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class SettingsSyncTask : DefaultPreferenceStore() {
    override suspend fun isEnabledAsync(): Boolean {
        BaseLogger.log(
            LogCategory.ConfigKeys,
            StringDecoder.decode(byteArrayOf(), 64),
            StringDecoder.decode(byteArrayOf(), 18) + launchCount
        )
        // Whatever updateSession returns becomes this task's enabled result.
        return SessionManager.instance.updateSession(
            isAfterServerTimestampUpdate = launchCount > 0
        )
    }

    override fun getDelayMillis(attempt: Int): Long {
        // Use default value of 6 hours if missing/invalid
        val intervalSeconds = ConfigRepository.configMap?.get(StringDecoder.decode(byteArrayOf(), 56))?.toLongOrNull() ?: 21600L
        val intervalMs = intervalSeconds * 1000L

        val elapsed = instance.getElapsedMillis()
        val wasSuccessful = instance.isSuccess()
        BaseLogger.log(
            LogCategory.ConfigKeys,
            StringDecoder.decode(byteArrayOf(), 79),
            StringDecoder.decode(byteArrayOf(), 123) + wasSuccessful + StringCipher.decode(byteArrayOf(), 133) + elapsed +
                StringCipher.decode(byteArrayOf(), 182) + intervalMs
        )

        // A success 3600000 ms ago under the default interval waits 21600000 - 3600000 = 18000000
        // ms. A failed result, or elapsed above the interval, waits 300000 ms.
        return if (wasSuccessful && elapsed <= intervalMs) {
            intervalMs - elapsed
        } else {
            300000L // Retry in 5 minutes if fail or limit exceeded
        }
    }

    override fun setActive(success: Boolean) {
        // The success flag is ignored; only the number of calls matters.
        launchCount++
    }

    companion object {
        private var launchCount = 0

        private var instance: TimedResult =
            getObject(StringDecoder.decode(byteArrayOf(), 216), TimedResult::class.java) ?: TimedResult(0L, true)

        init {
            StringCipher.decode(byteArrayOf(), 70)
            StringCipher.decode(byteArrayOf(), 245)
        }

        fun setInstance(timedResult: TimedResult) {
            // Updates the value that getDelayMillis reads, then writes it with putObject.
            instance = timedResult
            putObject(StringDecoder.decode(byteArrayOf(), 77), instance)
        }
    }
}
