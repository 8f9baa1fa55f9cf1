/*
 * Saves the viewer's current item by enqueueing a task on a new task queue. Then, on the main
 * thread, it clears that item's selection, posts a flag event and shows an action sheet with empty
 * callbacks. run is a suspend function, so it must be called from a coroutine, and the inner class
 * performs the UI steps after the enqueue call.
 */
package app.ui.main

import app.feature.page.event.FlagEvent
import app.media.gallery.ItemRef
import app.core.media.task.gallery.ContentFrameBinding as MediaStoreSaver
import app.task.queue.SelectionStore
import app.task.queue.Task
import app.task.queue.TaskQueue
import hidden.StringDecoder
import com.belnoro.GalleryViewerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class StartupCoroutine(
    private val host: GalleryViewerActivity
) {
    suspend fun run() {
        TaskQueue().run {
            // currentIndex must be a valid index into items, or this lookup throws.
            val item = host.items[host.currentIndex]
            enqueue(
                MediaStoreSaver(
                    Task.Holder(
                        ItemRef(item).item
                    )
                )
            )
            // withContext(Dispatchers.Main) runs the dialog steps on the main thread whatever
            // dispatcher the caller used.
            withContext(Dispatchers.Main) {
                ShowDialogCoroutine(
                    host
                ).run()
            }
        }
    }

    private class ShowDialogCoroutine(
        private val host: GalleryViewerActivity
    ) {

        fun run() {
            // The item is looked up again by currentIndex here rather than reused from the save
            // step.
            val item = host.items[host.currentIndex]
            SelectionStore.getInstance().removeSelection(item)
            EventBus.getDefault().post(FlagEvent(true))
            host.showActionSheet(
                StringDecoder.decode(byteArrayOf(), 31),
                {}, {})
        }
    }
}
