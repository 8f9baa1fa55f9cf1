/*
 * Undoes the latest removal on click. It logs an event, pops the last recorded type from
 * visibleIndices, takes the matching item back from recentItems or selectedItems, and returns it
 * to the head of queuedItems. Nothing but the log happens when visibleIndices is empty.
 */
package app.flow.callbacks

import android.view.View
import app.download.RecordData
import app.event.listener.Logger
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder as StringCodec
import com.belnoro.ItemPickerActivity
import hidden.StringDecoder

class ViewClickHandler(private val activity: ItemPickerActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val eventValue = StringDecoder.decode(byteArrayOf(), 34)
        val params = ArrayMapFactory.createParams(byteArrayOf(), 97, eventValue)
        params[StringCodec.decode(byteArrayOf(), 155)] = eventValue
        Logger.instance.emitEventWithParams(StringCodec.decode(byteArrayOf(), 122), params)
        params.clear()
        val queueQueue2 = activity.visibleIndices
        if (queueQueue2.size > 0) {
            // A null type is handled like any type other than 1 and restores from recentItems.
            val type: Int? = queueQueue2.pollLast()
            // Restore the last removed item from the stack matching its recorded type
            val rollbackItem: RecordData
            if (type != 1) {
                rollbackItem = activity.recentItems.pollLast()
            } else {
                // For type 1 the last element of allItems is also removed and the sheet height
                // recalculated, so both lists shrink together.
                rollbackItem = activity.selectedItems.pollLast()
                activity.allItems.pollLast()
                activity.updateSheetHeight()
            }
            // addFirst puts the restored item back at the head of the queue before the adapter is
            // redrawn and the first item is reported.
            activity.queuedItems.addFirst(rollbackItem)
            activity.recyclerAdapter.notifyDataSetChanged()
            activity.reportFirstItem()
        }
    }
}
