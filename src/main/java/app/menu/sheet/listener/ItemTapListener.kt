package app.menu.sheet.listener

import android.view.View
import app.category.item.CategoryItem
import app.dialog.config.UpdateConfig
import app.ui.base.ClickDispatcher.OnItemClickListener

class ItemTapListener(private val owner: ItemListFragment) : OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        if (item is CategoryItem) {
            ItemListFragment.getSharedViewModel(owner).handleAction(owner.requireActivity(), item as CategoryItem)
        } else {
            ItemListFragment.getPageViewModel(owner).openMenuItem(owner.requireActivity(), item as UpdateConfig)
        }
    }
}
