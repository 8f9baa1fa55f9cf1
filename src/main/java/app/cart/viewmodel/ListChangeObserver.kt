/*
 * Pushes each new display list from the observed data into the fragment's recycler adapter,
 * replacing its items wholesale.
 */
package app.cart.viewmodel

import androidx.lifecycle.Observer
import app.dialog.config.ItemRecord
import app.wifi.binding.DownloadListBinding

class ListChangeObserver(val owner: DownloadListFragment) : Observer<List<Any>> {
    override fun onChanged(list: List<Any>) {

        // Attach the adapter lazily on the first update
        if ((owner.binding!! as DownloadListBinding).recycler.adapter == null) {
            (owner.binding!! as DownloadListBinding).recycler.adapter = owner.adapter
        }

        owner.adapter.items = list
        // Redraws every row, since the old and new lists are not compared.
        owner.adapter.notifyDataSetChanged()
    }

}
