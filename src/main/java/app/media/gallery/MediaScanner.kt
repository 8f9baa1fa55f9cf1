/*
 * Builds a GalleryDeleter task from the context, the optional callback and the current source.
 */
package app.media.gallery

import android.content.Context
import app.download.ClickAction
import app.task.queue.Task

class MediaScanner(
    val context: Context,
    val onProgressUpdate: ((ClickAction) -> Unit)?
) {

    lateinit var source: Any

    fun buildTask(): Task {
        // source is lateinit, so it must be set before buildTask or this read throws.
        val item = source

        val holder = Task.Holder(item)

        return GalleryDeleter(holder, context, onProgressUpdate)
    }
}
