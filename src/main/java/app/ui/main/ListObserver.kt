/*
 * Replaces the fragment's items with each emitted list and redraws the whole grid.
 */
package app.ui.main

import androidx.lifecycle.Observer
import app.recycle.model.RecycledItem

// The recycled items of the grid's kind: kept in the fragment and shown by its adapter.
class ListObserver(val fragment: GridFragment) : Observer<List<RecycledItem>> {
    override fun onChanged(value: List<RecycledItem>) {
        fragment.items.clear()
        fragment.items.addAll(value)
        // Reassigned after the refill so the adapter holds the updated list. notifyDataSetChanged
        // then rebinds every row.
        fragment.adapter.items = fragment.items
        fragment.adapter.notifyDataSetChanged()
    }
}
