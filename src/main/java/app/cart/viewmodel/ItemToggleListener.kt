package app.cart.viewmodel

import android.view.View
import app.dialog.config.ToggleEntry
import app.ui.base.ClickDispatcher

class ItemToggleListener(val owner: DownloadListFragment) : ClickDispatcher.OnItemClickListener<Any> {

    override fun onItemClick(v: View, position: Int, item: Any) {

        (item as ToggleEntry).run {

            val viewModel = owner.viewModel!!
            item.checked = !item.checked
            // The category counts as fully checked only if all its entries are checked
            val parent = item.parent
            val entries = parent.entries
            parent.allChecked = entries?.all { it.checked } ?: true
            viewModel.refresh()
        }
    }
}
