/*
 * Builds a coroutine block that enqueues one MediaStoreSaver task per recycled item and then
 * resumes the supplied continuation with true. A caller suspended on that continuation therefore
 * continues only once every item has been handed to a queue.
 */
package app.ui.main

import app.recycle.model.RecycledItem
import app.task.queue.TaskQueue
import app.media.gallery.ItemRef
import app.core.media.task.gallery.ContentFrameBinding as MediaStoreSaver
import app.task.queue.Task.Holder as TaskHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

// Queues a save for every item, then resumes the waiting caller with true.
fun batchInsert(
    items: List<RecycledItem>,
    continuation: Continuation<Boolean>
): suspend CoroutineScope.() -> Unit = {
    items.forEach { item ->
        TaskQueue().apply {
            // A new TaskQueue is created for each item. The resume after the loop also runs for an
            // empty list.
            enqueue(MediaStoreSaver(TaskHolder(ItemRef(item).item)))
        }
    }
    continuation.resume(true)
}
