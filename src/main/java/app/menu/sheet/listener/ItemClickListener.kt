/*
 * Routes each list click by the item's runtime type, with the owning ItemListFragment supplying
 * the view models and the host activity.
 */
package app.menu.sheet.listener

import android.view.View
import app.category.item.CategoryItem
import app.dialog.config.UpdateConfig
import app.ui.base.ClickDispatcher.OnItemClickListener

class ItemClickListener(private val owner: ItemListFragment) : OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        if (item is CategoryItem) {
            owner.sharedViewModel.handleAction(owner.requireActivity(), item as CategoryItem)
        } else {
            // Items that are not CategoryItem are cast to UpdateConfig, so any other type throws
            // ClassCastException. requireActivity throws if the owner is detached.
            owner.getPageViewModel().openMenuItem(owner.requireActivity(), item as UpdateConfig)
        }
    }

}
