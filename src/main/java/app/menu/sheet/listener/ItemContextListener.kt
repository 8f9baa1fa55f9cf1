/*
 * Sends every clicked item to the owner's page view model as an UpdateConfig (imported as
 * StatusState), using the fragment's context. An item of another type throws ClassCastException.
 */
package app.menu.sheet.listener

import android.view.View
import app.dialog.config.UpdateConfig as StatusState
import app.ui.base.ClickDispatcher.OnItemClickListener

class ItemContextListener(private val owner: ItemListFragment) : OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        owner.getPageViewModel().openMenuItem(owner.requireContext(), item as StatusState)
    }
}
