/*
 * Switches the picker between its empty state and its list each time the observed records change.
 * An empty list changes view visibility and logs an event. A non-empty list replaces the host's
 * queue and hands that same queue to the adapter and the touch callback before a full refresh.
 */
package app.flow.callbacks

import androidx.lifecycle.Observer
import app.event.listener.Logger
import app.feature.picker.databinding.ActivityItemPickerBinding as PickerBinding
import app.download.RecordData
import hidden.StringDecoder as TextDecoder
import com.belnoro.ItemPickerActivity

class ItemsObserver(
    private val host: ItemPickerActivity
) : Observer<List<RecordData>> {

    override fun onChanged(value: List<RecordData>) {
        if (value.size == 0) {
            // Nothing queued: show the empty footer and hide the list
            host.setFooterVisibility(0)
            // 0 and 8 are View.VISIBLE and View.GONE.
            host.setListVisibility(8)
            (host.binding as PickerBinding).footer.visibility = 8
            val eventName = TextDecoder.decode(byteArrayOf(), 130)
            Logger.Companion.lazyInstance.value.emitEvent(eventName)
        } else if (value.size > 0) {
            host.setFooterVisibility(8)
            host.setListVisibility(0)
            // Clearing before addAll replaces the queue rather than appending, so repeated
            // emissions do not duplicate records.
            host.queuedItems.clear()
            host.queuedItems.addAll(value)

             host.recyclerAdapter.items = host.queuedItems
            host.touchCallback.setItems(host.queuedItems)
            host.recyclerAdapter.notifyDataSetChanged()
        }
    }
}
