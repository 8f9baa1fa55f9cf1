package app.debug.info.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(@JvmField val loader: RecordsFragment) :
    RecyclerView.OnScrollListener() {
    private var requestedCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy < 0) return

        val manager = recyclerView.layoutManager as LinearLayoutManager
        val itemCount = manager.itemCount
        val completedItemIndex = manager.findLastCompletelyVisibleItemPosition()
        // Load more once the fourth item from the end is fully visible, once for each list length
        if (completedItemIndex == itemCount - 4 && itemCount != requestedCount) {
            requestedCount = itemCount
            loader.loadRecords(true)
        }
    }
}
