/*
 * Mirrors scrolling from the list this listener is attached to onto binding.recyclerView. A user
 * drag switches the fragment's syncState to ENABLED. While it is enabled, horizontal deltas build
 * up in a shared IntRef and are replayed, scaled down by the threshold, once they pass it. The Ref
 * holders come from the creator, so distance, threshold and remainder carry over between calls.
 */
package app.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.ui2.ItemListFragment
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ScrollSyncListener(
    private val activity: ItemListFragment,
    private val scrolledDistance: Ref.IntRef,
    private val threshold: Ref.FloatRef,
    private val fraction: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only a drag sets ENABLED here; this listener never clears it.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.syncState = ItemListFragment.SyncState.ENABLED
        }
    }

    // Mirrors the user's horizontal drag onto the other list, scaled by the threshold,
    // carrying the fractional remainder over to the next step.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.syncState == ItemListFragment.SyncState.ENABLED) {
            scrolledDistance.element += dx
            // With threshold 4, fraction 0 and 10 px gathered, 10 / 4 = 2.5, so scrollBy(2) runs
            // and 0.5 is kept. The next 10 px gives 3.0 and scrollBy(3). For -10 the result is
            // -2.5, toInt gives -2 and -0.5 is kept.
            if (abs(scrolledDistance.element).toFloat() > threshold.element) {
                val xOffset = (scrolledDistance.element.toFloat() / threshold.element) + fraction.element
                fraction.element = xOffset - xOffset.toInt()
                activity.binding.recyclerView.scrollBy(xOffset.toInt(), 0)
                // The counter is reset only after a scroll, so moves below the threshold keep
                // adding up.
                scrolledDistance.element = 0
            }
        }
    }
}
