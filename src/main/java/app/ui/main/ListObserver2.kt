/*
 * Replaces the activity's full item list with each emitted list, then reapplies the activity's
 * filter.
 */
package app.ui.main

import androidx.lifecycle.Observer
import app.recycle.model.RecycledItem
import com.zenlavia.db.lira.GalleryActivity

class ListObserver2(val listener: GalleryActivity) : Observer<List<RecycledItem>> {
    override fun onChanged(value: List<RecycledItem>) {
        listener.allItems.clear()
        listener.allItems.addAll(value)
        listener.applyFilter()
    }
}
