/*
 * Observes a Boolean LiveData; the lazy instance is made on first use and reused, so all callers
 * register one object.
 */
package app.binding.observe.work.report

import androidx.lifecycle.Observer

/** Observer of the app's foreground state (AppLifecycleTracker) that AppStarter.start sets up for the reports. */
class ReportObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
    }

    companion object {
        val instance: ReportObserver by lazy { ReportObserver() }
    }
}
