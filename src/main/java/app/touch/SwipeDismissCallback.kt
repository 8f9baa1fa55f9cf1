/*
 * Lets a RecyclerView item be swiped away upward, left or right while it follows the finger,
 * tilting and shrinking as it moves vertically. After a completed swipe the view's transforms are
 * reset, onSwipeStart runs, and then onDismiss receives the item's adapter position.
 */
package app.touch

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeDismissCallback(
    private val onDismiss: (Int) -> Unit,
    private val onSwipeStart: () -> Unit
) : ItemTouchHelper.Callback() {

    /**
     * 设置滑动方向：可以往上、往左和往右滑动
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // 13 is UP (1) | LEFT (4) | RIGHT (8) in ItemTouchHelper's direction bits.
        val swipeFlags = ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, 13)
        val idleFlags = ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, 1)
        return idleFlags or swipeFlags
    }

    /**
     * 重置条目视图，然后通知回调
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // onChildDraw leaves these transforms on the view, and clearing them keeps a reused view
        // from appearing tilted or shrunk.
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.scaleX = 1f
        viewHolder.itemView.scaleY = 1f
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f

        onSwipeStart.invoke()
        onDismiss.invoke(viewHolder.adapterPosition)

    }

    /**
     * 拖动回调，这里不实现
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        return 0
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // An item must travel 20% of its size to count as swiped.
        return 0.2f
    }

    override fun onChildDraw(
        canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {

        val yAbs = Math.abs(dY)

        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        // For example, dY = -240 gives a 10 degree tilt and a scale of (1000 - 240) / 1000 = 0.76.
        // From 500 on, the scale is no longer updated and keeps its last value.
        viewHolder.itemView.rotation = yAbs / 24
        if (yAbs < 500) {
            val scale = (1000 - yAbs) / 1000
            viewHolder.itemView.scaleX = scale
            viewHolder.itemView.scaleY = scale
        }
    }

}
