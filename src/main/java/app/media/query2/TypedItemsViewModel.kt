/*
 * ViewModel over an ItemListHolder that republishes its two keyed lists and chooses one of them
 * from a kind string.
 */
package app.media.query2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hidden.StringDecoder as StringCipher
import app.recycle.model.RecycledItem
import app.ui.base.mvvm.PageViewModel

class TypedItemsViewModel(
    val source: ItemListHolder
) : PageViewModel() {

    init {
        // Reads the holder's primary list without keeping it.
        source.primaryItems
    }

    val favorites: LiveData<List<RecycledItem>> = source.secondaryItems
    val archived: LiveData<List<RecycledItem>> = source.archivedItems

    /**
     * When kind equals the decoded key, this returns archived; any other kind, including an
     * unknown one, falls through to favorites.
     */
    fun getItemsByKind(kind: String): LiveData<List<RecycledItem>> {
        return when (kind) {
            // This key is decoded again on every call rather than stored.
            StringCipher.decode(byteArrayOf(), 101) -> archived
            else -> favorites
        }
    }

    /**
     * Ignores modelClass and returns a TypedItemsViewModel for every request, so every instance it
     * creates shares one holder.
     */
    class TypedItemsViewModelFactory(
        val source: ItemListHolder
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TypedItemsViewModel(source) as T
        }
    }
}
