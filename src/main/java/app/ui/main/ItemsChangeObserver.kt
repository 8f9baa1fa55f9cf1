/*
 * Replaces the fragment's record list on each emission and gives that same list to both its item
 * and list adapters, then redraws both in full.
 */
package app.ui.main

import androidx.lifecycle.Observer
import app.download.RecordData
import com.ui2.ItemListFragment

class ItemsChangeObserver(private val activity: ItemListFragment) : Observer<List<RecordData>> {

    override fun onChanged(items: List<RecordData>) {
        activity.items.clear()
        activity.items.addAll(items)
        // onItemsUpdated runs after the list is refilled, so it sees the new records before either
        // adapter is notified.
        activity.onItemsUpdated()
        activity.itemAdapter.items = activity.items
        activity.listAdapter.items = activity.items
        activity.itemAdapter.notifyDataSetChanged()
        activity.listAdapter.notifyDataSetChanged()
    }
}
