/*
 * On click, flips the selection of the matching record in the picker list, keeps the view model's
 * selected total in step by adding or subtracting that record's timestamp, then writes the copied
 * list back to the adapter and redraws it.
 */
package app.flow.callbacks

import android.view.View
import app.download.RecordSelection
import app.feature.picker.ui.viewmodel.ItemPickerViewModel as ListAdapter2
import com.belnoro.ItemPickerActivity

internal class SelectionToggleHandler(
    private val activity: ItemPickerActivity,
    private val item: RecordSelection
) : (View) -> Unit {
    override fun invoke(p1: View) {
        ItemPickerActivity.DEFAULT_POS
        // Only RecordSelection items pass the filter, so other item types are not in the list
        // written back below.
        val arrayList = activity.pickerAdapter.items.filterIsInstance<RecordSelection>().toMutableList()
        for (entry in arrayList) {
            if (entry.record.id != item.record.id) {
                continue
            }
            entry.selected = !entry.selected
            val vmListAdapter2 = activity.viewModel as ListAdapter2
            // Example: a timestamp of 500 adds 500 when the entry becomes selected and adds -500
            // when it is cleared; every entry with a matching id is flipped and counted this way.
            val timestamp = if (entry.selected) {
                item.record.timestamp
            } else {
                -item.record.timestamp
            }
            vmListAdapter2.adjustSelectedTotal(timestamp)
        }
        activity.pickerAdapter.items = arrayList
        activity.pickerAdapter.notifyDataSetChanged()
    }
}
