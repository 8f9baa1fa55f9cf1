/*
 * While a drag is active, mirrors horizontal scrolling onto the sheet's recycler, scaled by a
 * factor, and syncs the sheet to the touch helper's offset when the drag settles. The two float
 * refs are shared with whoever creates the listener: accumulator holds the scale and remainder
 * carries leftover fractional pixels between steps.
 */
package app.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.ui2.ItemListFragment
import kotlin.jvm.internal.Ref

class ScrollSyncListener2(
    private val sheet: ItemListFragment,
    private val accumulator: Ref.FloatRef,
    private val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        super.onScrollStateChanged(rv, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            sheet.scrollState = ItemListFragment.ScrollState.DRAGGING
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Syncing happens only when scrolling goes idle after a drag; the state is not reset
            // in this class.
            if (sheet.scrollState == ItemListFragment.ScrollState.DRAGGING) {
                ItemListFragment.syncScroll(sheet, sheet.touchHelper.offset)
            }
        }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        if (sheet.scrollState == ItemListFragment.ScrollState.DRAGGING) {
            // Example: dx 3, scale 0.5 and remainder 0.4 give a total of 1.9, so 1 pixel is
            // scrolled and 0.9 is kept; toInt truncates toward zero, so -1.9 scrolls -1.
            val delta = dx * accumulator.element
            val total = delta + remainder.element
            val whole = total.toInt()
            // keep the fractional part for the next scroll step
            remainder.element = total - whole
            sheet.binding.recycler.scrollBy(whole, 0)
        }
    }
}
