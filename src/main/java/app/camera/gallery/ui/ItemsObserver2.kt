/*
 * Fills the fragment's list from each emitted item list, attaching the adapter on the first
 * emission.
 */
package app.camera.gallery.ui

import androidx.lifecycle.Observer
import app.category.item.CategoryItem
import app.category.item.CategoryItemList
import app.camera.gallery.ui.CameraFragment as ItemsFragment

class ItemsObserver2(val fragment: ItemsFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val items = o as CategoryItemList
        if (fragment.binding.recyclerView.adapter == null) {
            fragment.binding.recyclerView.adapter = fragment.adapter
        }
        // Copied into a fresh list; a null items field yields an empty list, so the grid is
        // cleared.
        val newValue: MutableList<CategoryItem> = ArrayList()
        val list = items.items
        if (list != null) {
            newValue += list
        }
        fragment.adapter.items = newValue
        fragment.adapter.notifyDataSetChanged()
    }
}
