/*
 * Runs as a queued task that purges recycled items older than seven days. On an IO coroutine it
 * loads every stored item, logs the count, and for each item whose recycledTime lies more than 7
 * days back it logs the path, deletes the original file and passes the item to
 * ItemListHolder.saveItem. When at least one item was purged it emits an event through
 * Logger.instance with the count as a parameter.
 */
package app.media.gallery

import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder as TextDecoder
import app.device.util.FileUtils
import app.event.listener.Logger
import app.log.AppLog
import app.media.query2.ItemListHolder
import app.task.queue.Task
import app.text.DaoProvider
import com.lanbetec.GalleryDatabase as GalleryApp
import hidden.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ScanLauncher : Task {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 127)
        }
    }

    override fun run(): Boolean {
        val db = GalleryApp.galleryDatabase.galleryDao()
        val repo = ItemListHolder(db)
        GlobalScope.launch(Dispatchers.IO) {
            val items = repo.repository.getAll()
            val logger = AppLog
            val tag = TextDecoder.decode(byteArrayOf(), 45)
            val msg = StringDecoder.decode(byteArrayOf(), 228) + items.size
            logger.logPairDebug(tag, msg)
            var deleted = 0

            for (item in items) {
                val diff = DaoProvider.daysSince(item.recycledTime)
                // Strictly greater: an item recycled exactly 7 days ago stays until a later run.
                if (diff > 7) {
                    val info2 = AppLog
                    val tag2 = StringDecoder.decode(byteArrayOf(), 1)
                    val msg2 = TextDecoder.decode(byteArrayOf(), 87) + item.originalPath
                    info2.logPairDebug(tag2, msg2)
                    deleted++
                    val file = item.originalPath
                    // The delete result is ignored, so saveItem runs even if the file was not
                    // removed.
                    FileUtils.deletePath(file)
                    repo.saveItem(item)
                }
            }

            if (deleted > 0) {
                val value = deleted.toString()
                val params = ArrayMapFactory.buildMap(byteArrayOf(), 207, value)
                params.put(TextDecoder.decode(byteArrayOf(), 39), value)
                val eventName = StringDecoder.decode(byteArrayOf(), 207)
                val emitter = Logger
                val instance = emitter.instance
                instance.emitEventWithParams(eventName, params)
                params.clear()
            }
        }
        // Returns true at once, before the purge finishes.
        return true
    }
}
