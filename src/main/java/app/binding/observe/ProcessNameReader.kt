/*
 * Each property reads PrefsStore afresh on every access, passing 0 as the default. getInstance
 * returns one shared reader, built on its first call by a synchronized lazy.
 */
package app.binding.observe

import app.cache.dao.PrefsStore

/** The launch counters that AppStarter.start keeps in PrefsStore: how many times the app started, and when last. */
class ProcessNameReader {
    val launchCount: Int
        get() = PrefsStore.getInt2(launchKey, 0)

    val lastLaunch: Long
        get() = PrefsStore.getLong2(lastLaunchKey, 0L)

    companion object {
        const val launchKey = "launch_count"
        const val lastLaunchKey = "last_launch_time"

        private val holder = lazy { ProcessNameReader() }

        @JvmStatic
        fun getInstance(): ProcessNameReader = holder.value
    }
}
