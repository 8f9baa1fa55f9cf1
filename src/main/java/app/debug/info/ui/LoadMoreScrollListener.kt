package app.debug.info.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(@JvmField val loader: RecordsFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy < 0) return

        val manager = recyclerView.layoutManager as LinearLayoutManager
        val itemCount = manager.itemCount
        val completedItemIndex = manager.findLastCompletelyVisibleItemPosition()
        // Load more once the fourth item from the end is fully visible
        if (completedItemIndex == itemCount - 4) {
            loader.loadRecords(true)
        }
    }
}
