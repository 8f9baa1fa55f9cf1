/*
 * register appends each Registration to a private list in call order and keeps duplicates. The
 * list is never read or cleared, so it only grows for the life of the process. getInstance returns
 * one instance, created lazily on its first call.
 */
package app.event.listener

import app.sdk.ads.core.task.Registration

/**
 * Stand-in for the ad SDK's event tracker, where pages register the actions its ad events start (no ad SDK here,
 * so no event comes and the registered actions never run). Written from its caller (TimerFragment).
 */
class EventTracker private constructor() {
    private val registrations = ArrayList<Registration>()

    fun register(registration: Registration) {
        registrations.add(registration)
    }

    companion object {
        private val shared by lazy { EventTracker() }

        @JvmStatic
        fun getInstance(): EventTracker = shared
    }
}
