/*
 * Handles a click by logging an event, then moving the head of the host's queue into selectedItems
 * and appending its wrapped selection to allItems. After refreshing the touch callback and
 * adapter, it marks reachedEnd once the queue is empty and asks the host to expand and report.
 */
package app.flow.callbacks

import android.view.View
import hidden.StringDecoder
import hidden.StringDecoder as TextFormatter
import app.event.listener.Logger
import app.download.RecordSelection
import com.belnoro.ItemPickerActivity
import java.util.LinkedList

class MoveFirstItemClick(private val host: ItemPickerActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val event = StringDecoder.decode(byteArrayOf(), 241)
        val  params = TextFormatter.newParamMap(byteArrayOf(), 97, event)
        params.put(StringDecoder.decode(byteArrayOf(), 155), event)
        val eventName = StringDecoder.decode(byteArrayOf(), 122)
        Logger.lazyInstance.value.emitEventWithParams(eventName, params)
        params.clear()
        // Move the head of the queue over to the selected items
        val itemData = host.queuedItems.pollFirst()
        host.selectedItems.addLast(itemData)
        val itemsList:LinkedList<RecordSelection> = host.allItems

        itemsList.addLast(host.wrapSelection(itemData))
        // The touch callback gets the queue after the head has been removed.
        host.touchCallback.setItems(host.queuedItems)
        host.visibleIndices.add(1)
        host.recyclerAdapter.notifyDataSetChanged()
        // Checked after removal, so taking the last queued record sets reachedEnd in this same
        // click.
        if (host.queuedItems.size == 0) {
            host.reachedEnd = true
        }
        host.expandIfPageFull()
        host.reportFirstItem()
    }
}
