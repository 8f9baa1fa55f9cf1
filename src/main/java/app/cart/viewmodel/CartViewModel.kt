/*
 * Keeps the selection groups in a plain list that callers edit directly, then publishes derived
 * state through LiveData. refresh rebuilds the visible rows and the checked total in one pass over
 * the groups.
 */
package app.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dialog.config.ItemRecord
import app.media.model.MediaItem
import app.ui.base.mvvm.PageViewModel

// The view model of the download list (DownloadListFragment), written from its users there and in ListChangeObserver,
// ProgressTextObserver, ItemToggleListener and ToggleSelectionListener: the groups of selected media by type, the rows
// shown (each group, followed by its entries while it is expanded), the size of the checked entries, and the flag the
// button sets once it has handed the checked media on.
class CartViewModel : PageViewModel() {
    val groups = ArrayList<ItemRecord>()
    val items = MutableLiveData<List<Any>>()
    val total = MutableLiveData<Long>()
    val actionDone = MutableLiveData<Boolean>()

    /**
     * Adds up sizeBytes of the given media; an empty list gives 0.
     */
    fun sumSizes(list: List<MediaItem>): Long = list.sumOf { it.sizeBytes }

    // After a check or an expansion changed: the rows and the checked size again.
    fun refresh() {
        val rows = ArrayList<Any>()
        var checkedSize = 0L
        for (group in groups) {
            rows.add(group)
            // A group with null entries still shows as a row but adds no entries and nothing to
            // the total.
            val entries = group.entries ?: continue
            if (group.expanded) rows.addAll(entries)
            for (entry in entries) {
                // Checked entries count even while their group is collapsed; for example, checked
                // entries of 10 and 5 bytes in a collapsed group add 15.
                if (entry.checked) checkedSize += entry.source.size
            }
        }
        // LiveData.setValue must run on the main thread, so refresh and recalculate must too.
        items.value = rows
        total.value = checkedSize
    }

    fun recalculate() = refresh()
}
