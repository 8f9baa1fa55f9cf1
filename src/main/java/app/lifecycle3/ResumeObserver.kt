/*
 * Adds one to resumeCount on every ON_RESUME, starting from zero; value returns the observer
 * itself.
 */
package app.lifecycle3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Counts how often the lifecycle it is bound to resumes. Callers read the count as value.resumeCount.
 * Written from its callers (DetailViewModel, TimerFragment, CopyClickListener).
 */
class ResumeObserver : DefaultLifecycleObserver {
    /**
     * Nothing here resets it.
     */
    var resumeCount = 0

    val value: ResumeObserver get() = this

    override fun onResume(owner: LifecycleOwner) {
        resumeCount++
    }
}
