/*
 * Reports reached usage thresholds on each enabled check, then stores the retry delay, which
 * serves as both delay and active flag.
 */
package app.state.observer

import app.prefs.DefaultPreferenceStore

class DelayedSyncWorker : DefaultPreferenceStore() {
    override fun isActive(): Boolean = nextDelay > 0
    override fun getDelayMillis(i: Int) = nextDelay

    var nextDelay: Long = -1L

    override suspend fun isEnabledAsync(): Boolean {
        UsageTracker.reportPendingUsage(isImmediate = true)
        nextDelay = UsageTracker.computeRetryDelay()
        return true
    }
}
