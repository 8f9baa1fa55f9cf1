/*
 * Handles a click by emitting a logged event, then moves the first queued item into recentItems.
 * It points the touch callback at the remaining queue, marks index 4 visible and refreshes the
 * whole adapter.
 */
package app.flow.callbacks

import android.view.View
import app.event.listener.Logger
import com.belnoro.ItemPickerActivity
import hidden.StringDecoder

class LoadPagesLambda(val owner: ItemPickerActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val eventValue = StringDecoder.decode(byteArrayOf(), 235)
        val props = StringDecoder.createParams(byteArrayOf(), 97, eventValue)
        props[StringDecoder.decode(byteArrayOf(), 155)] = eventValue

        Logger.lazyInstance.value.emitEventWithParams(
            StringDecoder.decode(byteArrayOf(), 122),
            props
        )
        props.clear()

        val next = owner.queuedItems.pollFirst()
        owner.recentItems.addLast(next)
        // The queue is assigned after the poll, so the callback sees the shortened queue.
        owner.touchCallback.items = owner.queuedItems
        owner.visibleIndices.add(4)
        owner.recyclerAdapter.notifyDataSetChanged()
        owner.reportFirstItem()
    }
}
