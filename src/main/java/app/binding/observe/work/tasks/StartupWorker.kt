/*
 * isEnabledAsync returns true without suspending; isActive is false and getDelayMillis gives 0 for
 * every wake count.
 */
package app.binding.observe.work.tasks

import app.prefs.DefaultPreferenceStore

/** The task AppStarter.start schedules at once; the first commit holds no work for it: it runs once and ends. */
class StartupWorker : DefaultPreferenceStore() {
    override fun isActive(): Boolean = false

    override fun getDelayMillis(wakeCount: Int): Long = 0L

    override suspend fun isEnabledAsync(): Boolean = true
}
