package app.ui.main

import androidx.lifecycle.Observer
import app.recycle.model.RecycledItem
import com.ui2.ItemListFragment

class ItemsChangeObserver(private val activity: ItemListFragment) : Observer<List<RecycledItem>> {

    override fun onChanged(items: List<RecycledItem>) {
        activity.items.clear()
        activity.items.addAll(items)
        activity.onItemsUpdated()
        activity.itemAdapter.setItems(activity.items)
        activity.listAdapter.setItems(activity.items)
        activity.itemAdapter.notifyDataSetChanged()
        activity.listAdapter.notifyDataSetChanged()
    }
}
