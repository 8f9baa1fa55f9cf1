/*
 * Supplies one popup item: its view, inflated on demand, and the four margins SheetPopup sets on
 * it inside the row.
 */
package app.widget.listener

import android.view.LayoutInflater
import android.view.View

/** One view that a guide popup places around its anchor, at the given margins. */
interface ItemView {
    fun inflateView(inflater: LayoutInflater): View

    fun getStartMargin(): Int

    fun getEndMargin(): Int

    fun getTopMargin(): Int

    fun getBottomMargin(): Int
}
