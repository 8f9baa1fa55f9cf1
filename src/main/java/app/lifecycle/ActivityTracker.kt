package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.factory.AppFactory
import hidden.StringDecoder as TextDecoder
import java.util.WeakHashMap

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    var startedActivityCount = 0
    var inBackground = false
    val activityNames = WeakHashMap<Activity, String>(16)
    val provider by lazy { AppFactory.create() }

    companion object {
        private val lazyInstance by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = lazyInstance

        init {
            TextDecoder.decode(byteArrayOf(), 201)
        }
    }

    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The app counts as backgrounded once no started activity remains
        val remaining = --startedActivityCount
        if (!inBackground && remaining == 0) inBackground = true
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }
}
