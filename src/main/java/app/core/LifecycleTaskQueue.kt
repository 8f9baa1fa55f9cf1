/*
 * Queues Runnables and runs them on the calling thread once the owner's lifecycle is at least
 * RESUMED, either at once from enqueue or later from the listener's onResume. Tasks pass through a
 * LinkedList guarded by synchronizing on itself, and an AtomicBoolean lets only one drain run at a
 * time. The listener is registered in init, so the queue observes the lifecycle from construction
 * onward.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class LifecycleTaskQueue(@JvmField val owner: LifecycleOwner) {

    @JvmField
    val pendingTasks = LinkedList<Runnable>()
    @JvmField
    val observer = LifecycleListener()
    @JvmField
    val draining = AtomicBoolean(false)

    init {
        val current = owner.lifecycle
        current.addObserver(observer)
        observer.lifecycleRef = WeakReference(current)
    }

    fun enqueue(task: Runnable) {
        synchronized(pendingTasks) { pendingTasks.offer(task) }
        // Before RESUMED the task only waits in the list until the next onResume drains it.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            drainQueue()
        }
    }

    // Runs all queued tasks, unless another drain is already in progress.
    fun drainQueue() {
        if (draining.compareAndSet(false, true)) {
            if (synchronized(pendingTasks) { pendingTasks.isNotEmpty() }) {
                while (true) {
                    // Each task is polled under the lock but run outside it, so tasks may enqueue
                    // more tasks; an empty list yields null and ends the loop.
                    val next = try {
                        synchronized(pendingTasks) { pendingTasks.poll() }
                    } catch (ex: Exception) {
                        null
                    } ?: break
                    next.run()
                }
            }
            // Clearing the flag lets a later enqueue or onResume start a new drain.
            draining.compareAndSet(true, false)
        }
    }

    inner class LifecycleListener : DefaultLifecycleObserver {
        @JvmField
        var lifecycleRef: WeakReference<Lifecycle>? = null

        override fun onCreate(owner: LifecycleOwner) {}
        override fun onStart(owner: LifecycleOwner) {}
        override fun onResume(owner: LifecycleOwner) {
            drainQueue()
        }

        override fun onPause(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
        override fun onDestroy(owner: LifecycleOwner) {}
    }
}
