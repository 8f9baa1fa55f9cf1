/*
 * Reports daily usage if due on each enabled check, then stores the scheduled check delay; active
 * only while that delay is positive.
 */
package app.state.observer

import app.prefs.DefaultPreferenceStore

class ImmediateSyncWorker : DefaultPreferenceStore() {

    override fun isActive(): Boolean = interval > 0

    override fun getDelayMillis(i :Int) = interval

    var interval: Long = -1L

    override suspend fun isEnabledAsync(): Boolean {
        UsageTracker.reportIfDue(isImmediate = true)
        interval = UsageTracker.scheduleUsageCheck()
        return true
    }
}
