/*
 * Gives each ActivityHost one lazily created LifecycleTaskQueue and builds SuspendActions around
 * it. Each action's execute suspends until that queue runs the given block, which receives a
 * ResultContinuation that resumes the action with a Boolean.
 */
package app.lifecycle.queue.context

import app.core.ActivityHost
import app.core.LifecycleTaskQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import task.SuspendTask
import task.action.ResultContinuation
import task.action.SuspendAction

fun ActivityHost.getOrCreateQueue(): LifecycleTaskQueue {
    while (true) {
        val existing = self.get() as? LifecycleTaskQueue
        if (existing != null) return existing

        val created = LifecycleTaskQueue(this)
        // If another thread stored a queue first, the loop repeats and returns that one.
        if (self.compareAndSet(null, created)) return created
    }
}

fun whenResumed(
    host: ActivityHost, task: SuspendTask<*>,
    block: (Continuation<Boolean>) -> Unit
): SuspendAction {
    val action = object : SuspendAction {
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            val resumer = ResultContinuation(continuation)
            host.getOrCreateQueue().enqueue { block(resumer) }
        }
    }
    task.attach(action)
    return action
}
