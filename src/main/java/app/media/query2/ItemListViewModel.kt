/*
 * ViewModel that publishes the media repository's filtered page list and folder task list, and is
 * built through its nested factory.
 */
package app.media.query2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hidden.StringDecoder as StringCipher
import app.download.DownloadTask
import app.download.RecordData
import app.ui.base.mvvm.PageViewModel

class ItemListViewModel(
    val repository: MediaRepository
) : PageViewModel() {

    init {
        // Reads the repository's record list without keeping it.
        repository.images
    }

    /**
     * Both fields refer to the repository's own MutableLiveData objects, not copies, so values the
     * repository sets reach observers here directly.
     */
    val pageData: MutableLiveData<MutableList<RecordData>> = repository.filtered
    val itemData: MutableLiveData<MutableList<DownloadTask>> = repository.folders

    companion object {
        const val defaultMode: Int = 0

        init {
            // Decoded once when the class loads; the result is not used.
            StringCipher.decode(byteArrayOf(), 96)
        }
    }

    /**
     * Ignores modelClass and returns an ItemListViewModel for every request, passing along the one
     * repository it was given.
     */
    class ItemListViewModelFactory(
        val repository: MediaRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ItemListViewModel(repository) as T
        }
    }
}
