/*
 * Tracks which activities exist and are visible, which one is current, and whether the app is in
 * the foreground, and passes activity lifecycle events on to registered listeners.
 * ActivityCallbacks updates createdActivities, resumedActivities and currentActivity on each
 * event, then forwards the same event to every entry of activityCallbacks in list order, so
 * listeners already see the updated state. ForegroundObserver reacts to ON_START and ON_STOP of
 * whatever Lifecycle it is added to by setting foregroundState, which backs foregroundLiveData and
 * isInForeground. One shared instance is created lazily through the companion.
 */
package app.databinding2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.sysinfo.ServerKeys
import hidden.StringDecoder as xrzsz
import hidden.StringDecoder as OooOo0O
import kotlin.jvm.JvmStatic

class AppLifecycleTracker {

    /**
     * Listeners that receive each forwarded event; it is iterated with forEach, so adding or
     * removing entries from inside a forwarded callback throws ConcurrentModificationException.
     */
    val activityCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()
    /**
     * Holds each activity once: it is added on create and removed on destroy, and adding it again
     * has no effect.
     */
    val createdActivities = ArraySet<Activity>()
    /**
     * Entries are removed on stop, not on pause, so an activity that is paused but still visible
     * stays in this set.
     */
    val resumedActivities = ArraySet<Activity>()
    /**
     * Starts as false, so isInForeground reads false until the first ON_START.
     */
    private val foregroundState = MutableLiveData(false)

    /**
     * The most recently resumed activity; it is cleared only when that same activity stops or is
     * destroyed.
     */
    var currentActivity: Activity? = null
        private set

    val foregroundLiveData: LiveData<Boolean> = foregroundState

    /**
     * A null value counts as not in the foreground.
     */
    val isInForeground: Boolean
        get() = foregroundLiveData.value == true

    inner class ForegroundObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            ServerKeys.instance.logWithKey(
                xrzsz.decode(byteArrayOf(), 3),
                OooOo0O.decode(byteArrayOf(), 93)
            )
            // MutableLiveData.value must be set on the main thread, so this observer has to
            // receive its events there.
            foregroundState.value = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            ServerKeys.instance.logWithKey(
                xrzsz.decode(byteArrayOf(), 219),
                OooOo0O.decode(byteArrayOf(), 83)
            )
            foregroundState.value = false
        }
    }

    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ServerKeys.instance.logWithKey(
                xrzsz.decode(byteArrayOf(), 207),
                xrzsz.decode(byteArrayOf(), 136) + activity
            )
            createdActivities.add(activity)
            activityCallbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityResumed(activity: Activity) {
            ServerKeys.instance.logWithKey(
                xrzsz.decode(byteArrayOf(), 216),
                OooOo0O.decode(byteArrayOf(), 22) + activity
            )
            // Example: if A resumes and then B resumes, currentActivity is B, and a later stop of
            // A leaves it as B.
            currentActivity = activity
            resumedActivities.add(activity)
            activityCallbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            ServerKeys.instance.logWithKey(
                OooOo0O.decode(byteArrayOf(), 169),
                xrzsz.decode(byteArrayOf(), 38) + activity
            )
            activityCallbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            ServerKeys.instance.logWithKey(
                OooOo0O.decode(byteArrayOf(), 71),
                OooOo0O.decode(byteArrayOf(), 246) + activity
            )
            activityCallbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            ServerKeys.instance.logWithKey(
                OooOo0O.decode(byteArrayOf(), 98),
                OooOo0O.decode(byteArrayOf(), 40) + activity
            )
            // The check makes sure that destroying an older activity does not clear the reference
            // to a newer one.
            if (currentActivity == activity) {
                currentActivity = null
            }
            createdActivities.remove(activity)
            activityCallbacks.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivityStarted(activity: Activity) {
            ServerKeys.instance.logWithKey(
                OooOo0O.decode(byteArrayOf(), 238),
                xrzsz.decode(byteArrayOf(), 139) + activity
            )
            activityCallbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            ServerKeys.instance.logWithKey(
                OooOo0O.decode(byteArrayOf(), 32),
                xrzsz.decode(byteArrayOf(), 145) + activity
            )
            if (currentActivity == activity) {
                currentActivity = null
            }
            resumedActivities.remove(activity)
            activityCallbacks.forEach { it.onActivityStopped(activity) }
        }
    }

    companion object {
        init {
            OooOo0O.decode(byteArrayOf(), 125)
        }

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first accesses still create only
         * one tracker.
         */
        private val instanceLazy = lazy { AppLifecycleTracker() }

        @JvmStatic
        val instance: AppLifecycleTracker
            get() = instanceLazy.value
    }
}
