/*
 * Relays every Activity lifecycle event to each callback in a shared, mutable list, in list order,
 * so several listeners can share one registration with the Application.
 */
package app.binding3

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (cb in callbacks) {
            cb.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (cb in callbacks) {
            cb.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (cb in callbacks) {
            cb.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (cb in callbacks) {
            cb.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (cb in callbacks) {
            cb.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (cb in callbacks) {
            cb.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (cb in callbacks) {
            cb.onActivityStopped(activity)
        }
    }

    /**
     * This is a public ArrayList with no synchronization. Adding or removing from inside a
     * callback while an event loop is iterating can throw ConcurrentModificationException, so
     * change it only between events.
     */
    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    companion object {
        // Built on first access through Kotlin's default synchronized lazy, but callers can still
        // construct other instances.
        val sharedInstance by lazy { LifecycleDispatcher() }
    }
}
