/*
 * Toggles a clicked recycled item in the shared SelectionStore. It copies the current selection,
 * adds the item if absent or removes it if present, and posts the result.
 */
package app.ui.main

import android.view.View
import app.ui.adapter2.SelectableListAdapter
import app.recycle.model.RecycledItem
import app.task.queue.SelectionStore
import java.util.ArrayList

class SelectionToggleListener : SelectableListAdapter.OnItemClickListener<RecycledItem> {

    override fun onItemClick(view: View, position: Int, item: RecycledItem) {

        val selectedItem = item
        SelectionStore.getInstance().apply {
            // A fresh copy is posted instead of changing the stored list, so observers get a new
            // instance. A null current value starts from empty.
            val array =
                ArrayList<RecycledItem>().apply { selectedItems.value?.let { data -> addAll(data) } }
            // contains and remove rely on RecycledItem equality, so an equal item counts as
            // already selected.
            if (!array.contains(selectedItem)) {
                array.add(selectedItem)
            } else {
                array.remove(selectedItem)
            }
            // postValue applies the change asynchronously, so selectedItems.value can still hold
            // the old list right after this call.
            selectedItems.postValue(array)
        }
    }
}
