/*
 * Routes a tapped entry, cast to UpdateConfig, together with the host activity to one of the
 * fragment's two view models.
 */
package app.menu.sheet.listener

import android.view.View
import app.category.item.CategoryItem
import app.dialog.config.UpdateConfig
import app.ui.base.ClickDispatcher

class ItemClickListener2(val fragment: ItemListFragment) : ClickDispatcher.OnItemClickListener<Any> {
    override fun onItemClick(
        view: View,
        position: Int,
        item: Any,
    ) {
        // Any item that is not an UpdateConfig throws ClassCastException here.
        val itemInfo = item as UpdateConfig
        // CategoryItem entries go to the activity-scoped model, and anything else goes to the page
        // model.
        if (itemInfo is CategoryItem) {
            fragment.sharedViewModel.handleAction(
                fragment.requireActivity(),
                itemInfo,
            )
        } else {
            fragment.getPageViewModel().openMenuItem(fragment.requireActivity(), itemInfo)
        }
    }
}
