/*
 * Returns the system ActivityManager, looked up again from AppContextHolder.application on every
 * call rather than cached; @JvmStatic lets Java call it without INSTANCE.
 */
package app.info

import android.app.ActivityManager
import android.content.Context
import app.core.AppContextHolder

/** The system ActivityManager of the app's context (BoostFragment reads memory and stops background apps with it). */
object ActivityManagerProvider {
    @JvmStatic
    fun getActivityManager(): ActivityManager =
        AppContextHolder.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
