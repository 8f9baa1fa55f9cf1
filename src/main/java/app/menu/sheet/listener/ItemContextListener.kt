package app.menu.sheet.listener

import android.view.View
import app.dialog.config.StatusState
import app.ui.base.ClickDispatcher.OnItemClickListener

class ItemContextListener(private val owner: ItemListFragment) : OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        ItemListFragment.getPageViewModel(owner).openMenuItem(owner.requireContext(), item as StatusState)
    }
}
