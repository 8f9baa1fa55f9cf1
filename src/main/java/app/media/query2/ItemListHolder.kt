package app.media.query2

import androidx.lifecycle.LiveData
import hidden.StringDecoder as StringCipher
import app.main.media.recycle.dao.GalleryDao
import app.recycle.model.RecycledItem
import hidden.StringDecoder

class ItemListHolder(
    val repository: GalleryDao
) {
    val primaryItems: LiveData<List<RecycledItem>> = repository.getAllItems()
    val secondaryItems: LiveData<List<RecycledItem>> = repository.getItemsByKind(
        StringDecoder.decode(byteArrayOf(), 148)
    )
    val archivedItems: LiveData<List<RecycledItem>> = repository.getItemsByKind(
        StringCipher.decode(byteArrayOf(), 4)
    )

    fun saveItem(item: RecycledItem) {
        repository.save(item.id)
    }
}
