/*
 * Ignores the emitted list and rebinds every visible row of the grid's adapter.
 */
package app.ui.main

import androidx.lifecycle.Observer
import app.recycle.model.RecycledItem

// The selection changed: the grid redraws its check marks.
class SelectionCountObserver(val fragment: GridFragment) : Observer<List<RecycledItem>> {
    override fun onChanged(value: List<RecycledItem>) {
        fragment.adapter.notifyDataSetChanged()
    }
}
