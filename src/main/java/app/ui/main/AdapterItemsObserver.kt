/*
 * Feeds each new list of download tasks into the fragment's product grid dialog. It creates that
 * dialog on the first update, with a MediaItemBinder as its listener, and then refreshes its
 * adapter.
 */
package app.ui.main

import androidx.lifecycle.Observer
import app.ui.animation.dialog.ProductGridFragment
import app.download.DownloadTask
import com.ui2.ItemListFragment

class AdapterItemsObserver(private val activity: ItemListFragment) : Observer<List<DownloadTask>> {

    override fun onChanged(items: List<DownloadTask>) {

        // The dialog is created once and then reused, so later emissions only refresh its
        // contents.
        if (activity.productGrid == null) {
            activity.productGrid = ProductGridFragment()
            activity.productGrid?.let { dialog ->
                dialog.listener = MediaItemBinder(activity)
            }

        }

        activity.productGrid?.let { dialog ->

            dialog.apply {
                // Clearing before adding replaces the dialog's copy instead of appending to it, so
                // an empty emission empties the grid.
                this.items.clear()
                this.items.addAll(items)
                adapter.items = this.items
                adapter.notifyDataSetChanged()
            }
        }
    }
}
