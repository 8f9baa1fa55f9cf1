package app.camera.gallery.ui

import androidx.lifecycle.Observer
import app.category.item.CategoryItem
import app.category.item.CategoryItemList

class ItemsObserver2(val fragment: ItemsFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val items = o as CategoryItemList
        if (fragment.binding.recyclerView.adapter == null) {
            fragment.binding.recyclerView.adapter = fragment.listAdapter
        }
        val newValue: MutableList<CategoryItem> = ArrayList()
        val list = items.items
        if (list != null) {
            newValue += list
        }
        fragment.listAdapter.setItems(newValue)
        fragment.listAdapter.notifyDataSetChanged()
    }
}
