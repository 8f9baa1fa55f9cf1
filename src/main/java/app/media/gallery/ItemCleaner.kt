/*
 * Runs as a queued task that, when its holder carries a RecycledItem, deletes the item's original
 * path on an IO coroutine and, only if that deletion reports success, passes the item to
 * ItemListHolder.saveItem with the gallery DAO.
 */
package app.media.gallery

import app.device.util.FileUtils
import app.media.query2.ItemListHolder
import app.recycle.model.RecycledItem
import app.task.queue.Task
import com.lanbetec.GalleryDatabase as GalleryApp
import hidden.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ItemCleaner(
    var holder: Task.Holder
) : Task {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }

    override fun run(): Boolean {
        // The as? cast gives null for any other value type, so nothing is deleted.
        val metaItem = holder.value as? RecycledItem

        if (metaItem != null) {
            GlobalScope.launch(Dispatchers.IO) {
                val result = FileUtils.deletePath(metaItem.originalPath)

                if (result) {
                    val db = GalleryApp.galleryDatabase.galleryDao()
                    val deleter = ItemListHolder(db)
                    deleter.saveItem(metaItem)
                }
            }
        }

        // Returns true at once, before the background deletion finishes.
        return true
    }
}
