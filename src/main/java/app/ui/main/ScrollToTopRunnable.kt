/*
 * Returns both lists to their first item: touchRecyclerView jumps there at once, while binding's
 * recyclerView animates there.
 */
package app.ui.main

import app.ui.main.databinding.ItemListBinding
import com.ui2.ItemListFragment

class ScrollToTopRunnable(private val activity: ItemListFragment) : Runnable {

    override fun run() {

        activity.touchRecyclerView.scrollToPosition(0)

        (activity.binding as ItemListBinding)
            .recyclerView.smoothScrollToPosition(0)
    }
}
