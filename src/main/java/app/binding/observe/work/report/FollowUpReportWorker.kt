/*
 * Each run calls UsageTracker.reportPendingUsage with isImmediate false and then returns true;
 * isActive is false and the delay is 0 whatever the wake count.
 */
package app.binding.observe.work.report

import app.prefs.DefaultPreferenceStore
import app.state.observer.UsageTracker

/** One run of the usage-threshold reports (UsageTracker), scheduled by AppStarter.start after the daily one. */
class FollowUpReportWorker : DefaultPreferenceStore() {
    override fun isActive(): Boolean = false

    override fun getDelayMillis(wakeCount: Int): Long = 0L

    override suspend fun isEnabledAsync(): Boolean {
        UsageTracker.reportPendingUsage(isImmediate = false)
        return true
    }
}
