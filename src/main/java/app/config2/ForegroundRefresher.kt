/*
 * A preference store whose async check queues UsageLimiter.updateState on the main thread and
 * returns true without waiting for it.
 */
package app.config2

import app.log.AppLog
import app.prefs.DefaultPreferenceStore
import hidden.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ForegroundRefresher : DefaultPreferenceStore() {
    override suspend fun isEnabledAsync(): Boolean {
        AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 88))
        // launch returns at once, so the state update runs after this method has already returned.
        GlobalScope.launch(Dispatchers.Main) { UsageLimiter.updateState() }
        return true
    }

    override fun getDelayMillis(tempState: Int): Long = 0L

    override fun isActive() = false
}
