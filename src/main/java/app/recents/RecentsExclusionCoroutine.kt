package app.recents

import android.app.ActivityManager
import app.core.ActivityHost
import hidden.StringDecoder

class RecentsExclusionCoroutine(
    // Host whose app tasks are updated
    private val host: ActivityHost,

    // Exclusion flag to apply to all tasks
    private val exclude: Boolean
) {

    /*
    Excludes or includes this app's tasks from the recent apps list.
    */
    fun excludeAppTasks() {
        // Get system activity manager.  
        val activityManager = host.getSystemService(ActivityManager::class.java) as? ActivityManager
        // Process each task if manager available.
        activityManager?.appTasks?.forEach { task ->
            // Set task exclusion state.
            task.setExcludeFromRecents(exclude)
        }
    }
}
