/*
 * Each run calls UsageTracker.reportIfDue with isImmediate false and returns true; isActive
 * answers false and getDelayMillis answers 0 for any wake count.
 */
package app.binding.observe.work.report

import app.prefs.DefaultPreferenceStore
import app.state.observer.UsageTracker

/** One run of the daily usage report (UsageTracker), scheduled by AppStarter.start. */
class ReportWorker : DefaultPreferenceStore() {
    override fun isActive(): Boolean = false

    override fun getDelayMillis(wakeCount: Int): Long = 0L

    override suspend fun isEnabledAsync(): Boolean {
        UsageTracker.reportIfDue(isImmediate = false)
        return true
    }
}
