/*
 * Passes a tap on an ImageItemAdapter badge to the adapter's click listener, if one is set, with
 * the holder's current layout position and the item at that position.
 */
package app.ui.adapter2

import android.view.View
import app.recycle.model.RecycledItem

class ItemClickListener(
    private val adapter: ImageItemAdapter,
    private val viewHolder: ImageItemAdapter.ImageItemViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.clickListener?.apply {
            val position = viewHolder.layoutPosition
            val item = adapter.adapter.items[position]
            onItemClick(v, position, item as RecycledItem)
        }
    }
}
