/*
 * Wraps a record DAO and exposes three observed item lists: every record, plus two subsets each
 * selected by a decoded key.
 */
package app.media.query2

import androidx.lifecycle.LiveData
import hidden.StringDecoder as StringCipher
import app.ui.main.recycle.dao.RecordDao as GalleryDao
import app.recycle.model.RecycledItem
import hidden.StringDecoder

class ItemListHolder(
    val repository: GalleryDao
) {
    /**
     * Each LiveData is requested from the DAO once, at construction, so every reader of this
     * holder observes the same instances.
     */
    val primaryItems: LiveData<List<RecycledItem>> = repository.observeAll()
    val secondaryItems: LiveData<List<RecycledItem>> = repository.observeByKey(
        StringDecoder.decode(byteArrayOf(), 148)
    )
    val archivedItems: LiveData<List<RecycledItem>> = repository.observeByKey(
        StringCipher.decode(byteArrayOf(), 4)
    )

    fun saveItem(item: RecycledItem) {
        repository.delete(item.id)
    }
}
