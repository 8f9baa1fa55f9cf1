package app.camera.gallery.ui

import android.view.View
import app.category.item.CategoryItem
import app.list.adapter.ItemAdapter
import app.ui.base.ClickDispatcher

class ItemClickListener2(
    val fragment: ItemsFragment,
    val adapter: ItemAdapter
) : ClickDispatcher.OnItemClickListener<CategoryItem> {
    override fun onItemClick(view: View, position: Int, item: CategoryItem) {
        (fragment.viewModel as ActionViewModel).act(fragment.requireContext(), item)
        (fragment.viewModel as ActionViewModel).toggleAt(adapter, position, item)
    }
}
