package app.state.observer

import app.prefs.DefaultPreferenceStore

class DelayedSyncWorker : DefaultPreferenceStore() {
    override fun isReady(): Boolean = nextDelay > 0
    override fun getDelayMillis(i: Int) = nextDelay

    var nextDelay: Long = -1L

    override suspend fun doWork(): Boolean {
        UsageTracker.reportPendingUsage(isImmediate = true)
        nextDelay = UsageTracker.computeRetryDelay()
        return true
    }
}
