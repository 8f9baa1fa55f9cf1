/*
 * Holds the shared list of selected RecycledItems in a LiveData for observers. Each update copies
 * the current list, edits the copy and sets it back, so observers get a new list even when nothing
 * changed.
 */
package app.task.queue

import androidx.lifecycle.MutableLiveData
import app.recycle.model.RecycledItem
import hidden.StringDecoder
import kotlin.LazyThreadSafetyMode

class SelectionStore {
    @JvmField
    val selectedItems = MutableLiveData<List<RecycledItem>>()

    fun updateSelection(photos: List<RecycledItem>, selected: Boolean) {
        val newValue = mutableListOf<RecycledItem>()
        newValue.addAll(selectedItems.value ?: listOf())

        // True removes every occurrence of photos; false appends each one not yet present, e.g.
        // [a,b] with [b,c,c] gives [a,b,c], or [a] when true.
        when (selected) {
            true -> newValue.removeAll(photos)

            false -> {
                for (item in photos) {
                    if (!newValue.contains(item)) {
                        newValue.add(item)
                    }
                }
            }
        }

        selectedItems.value = newValue
    }

    fun removeSelection(item: RecycledItem) {
        val newValue = mutableListOf<RecycledItem>()
        newValue.addAll(selectedItems.value ?: listOf())
        if (newValue.contains(item)) {
            newValue.remove(item)
        }

        selectedItems.value = newValue
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: SelectionStore by lazy(LazyThreadSafetyMode.NONE) { SelectionStore() }
        @JvmStatic fun getInstance() = instance
        fun initInstance() = instance

        init {
            StringDecoder.decode(byteArrayOf(), 171)
        }
    }
}
