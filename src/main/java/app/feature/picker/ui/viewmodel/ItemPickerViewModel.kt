/*
 * Holds the picker's paging cursor and the running size of the selection. loadPage or loadFrom
 * must run first, because they store the context that loadNextItems needs. Each load reads one
 * page from the repository on the IO dispatcher and posts it to items, replacing the previous
 * value.
 */
package app.feature.picker.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cache.dao.PrefsStore
import android.content.Context
import app.download.RecordData
import app.feature.picker.data.ItemRepository
import app.ui.base.mvvm.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The state of com.belnoro.ItemPickerActivity: the records queued for swiping ([items], a page at a time) and
 * the size of the records selected for deletion ([selectedSize]).
 */
class ItemPickerViewModel(private val repository: ItemRepository) : PageViewModel() {
    val items = MutableLiveData<List<RecordData>>()
    val selectedSize = MutableLiveData(0L)
    private var offset = 0
    /**
     * Only the application context is kept, because the view model outlives its activity; it stays
     * null until loadPage or loadFrom sets it.
     */
    private var context: Context? = null

    fun repository() = repository

    /** The preferences the picker keeps its place in (the first queued record, as JSON). */
    fun getPremiumPreferences2() = PrefsStore

    /** Loads the next [pageSize] records after those loaded so far (nothing before the first load gave a context). */
    fun loadNextItems(pageSize: Int = PAGE_SIZE) {
        val context = context ?: return
        val from = offset
        // The cursor moves before the load starts, so back-to-back calls with 27 read from 0, then
        // 27, then 54. The sum is taken as a Long and capped at Int.MAX_VALUE, so the cursor
        // cannot wrap negative.
        offset = (offset.toLong() + pageSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        viewModelScope.launch(Dispatchers.IO) {
            items.postValue(repository.loadPage(context, from, pageSize))
        }
    }

    /** Starts again from the [page]th page (1 is the first) of [pageSize] records. */
    fun loadPage(context: Context, page: Int, pageSize: Int) {
        this.context = context.applicationContext
        // Page 1 starts at 0 and page 3 of 27 starts at 54; page 0 or below counts as the first
        // page.
        offset = (page - 1).coerceAtLeast(0) * pageSize
        loadNextItems(pageSize)
    }

    /** Goes on from [record], the first record queued when the picker was left (a page of records from it on). */
    fun loadFrom(context: Context, record: RecordData) {
        this.context = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val position = repository.positionOf(context, record)
            // A record at position 40 loads records 40 to 66 and leaves the cursor at 67.
            offset = position + PAGE_SIZE
            items.postValue(repository.loadPage(context, position, PAGE_SIZE))
        }
    }

    /** Adds [delta] (negative to take off) to the selected size. */
    fun adjustSelectedTotal(delta: Long) {
        // A null value counts as 0. Setting value directly means this runs on the main thread.
        selectedSize.value = (selectedSize.value ?: 0L) + delta
    }

    class Factory(private val repository: ItemRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemPickerViewModel(repository) as T
    }

    companion object {
        /** The bottom sheet holds 3 pages of 9 records. */
        const val PAGE_SIZE = 9 * 3
    }
}
