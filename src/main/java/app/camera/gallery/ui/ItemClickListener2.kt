/*
 * Routes a tapped category row to the view model: first the item's action runs with the fragment's
 * context, then the row at that position is toggled through the shared adapter.
 */
package app.camera.gallery.ui

import android.view.View
import app.category.item.CategoryItem
import com.drakeet.multitype.MultiTypeAdapter
import app.camera.gallery.ui.AdConfig as ActionViewModel
import app.camera.gallery.ui.CameraFragment as ItemsFragment
import app.ui.base.ClickDispatcher

class ItemClickListener2(
    val fragment: ItemsFragment,
    val adapter: MultiTypeAdapter
) : ClickDispatcher.OnItemClickListener<CategoryItem> {
    override fun onItemClick(view: View, position: Int, item: CategoryItem) {
        (fragment.viewModel as ActionViewModel).handleAction(fragment.requireContext(), item)
        (fragment.viewModel as ActionViewModel).toggleItemAt(adapter, position, item)
    }
}
