/*
 * Handles clicks on category rows: a click on the vcx view flips the category's check state, any
 * other click flips its expanded state, and each path ends with a view model refresh.
 */
package app.cart.viewmodel

import android.easy.simpler.rightists.R
import android.view.View
import app.dialog.config.ItemRecord
import app.ui.base.ClickDispatcher

class ToggleSelectionListener(val owner: DownloadListFragment) : ClickDispatcher.OnItemClickListener<Any> {

    override fun onItemClick(v: View, position: Int, item: Any) {

        var record = (item as ItemRecord)

        if (v.id == R.id.vcx) {
            // Toggle the whole category and apply the new state to every entry
            val viewModel = owner.viewModel!!
            record.allChecked = !record.allChecked
            // When entries is null nothing is propagated, but the category flag still flips.
            record.entries?.forEach { it.checked = record.allChecked }
            viewModel.refresh()
        } else {
            val viewModel = owner.viewModel!!
            record.expanded = !record.expanded
            viewModel.refresh()
        }
    }

}
