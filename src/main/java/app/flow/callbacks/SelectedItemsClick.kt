/*
 * Handles a click by collecting the records of checked RecordSelection entries in the picker
 * adapter. If there are any, it stores their count in initPos and gives them to a MediaScanner,
 * whose task goes into a new TaskQueue. It then logs an event carrying the current label and the
 * count.
 */
package app.flow.callbacks

import android.view.View
import hidden.StringDecoder
import hidden.StringDecoder as TextFormatter
import app.event.listener.Logger
import app.download.RecordData
import app.download.RecordSelection
import app.download.ClickAction
import app.task.queue.TaskQueue
import app.media.gallery.MediaScanner
import hidden.StringDecoder as TextDecoder
import com.belnoro.ItemPickerActivity

class SelectedItemsClick(private val host: ItemPickerActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Collect the records the user has checked in the picker
        val checkedItems = mutableListOf<RecordData>()
        for (item in host.pickerAdapter.items) {
            // Other entry types and unchecked selections are skipped, so only checked records
            // reach the scanner.
            if (item is RecordSelection && item.isSelected) {
                checkedItems.add(item.record)
            }
        }
        // With nothing checked the click has no effect: no task is queued and no event is logged.
        if (checkedItems.size != 0) {
            host.initPos =checkedItems.size
            val queue = TaskQueue()
            val callback: (ClickAction) -> Unit = HostAction(
                host
            )
            val scanner = MediaScanner(host, callback)
            scanner.source = checkedItems
            queue.enqueue(scanner.buildTask())
            val name=    host.currentLabel
                 // The count is sent as text; for example, three checked records give "3", which
                 // goes both to newParamMap and into an added entry.
                 val length=checkedItems.size.toString()
            val params = TextFormatter.newParamMap(byteArrayOf(), 14, length)
            params.put(StringDecoder.decode(byteArrayOf(), 67), name)
            params.put(TextDecoder.decode(byteArrayOf(), 43), length)
            val eventName = StringDecoder.decode(byteArrayOf(), 104)
            Logger.lazyInstance.value.emitEventWithParams(eventName, params)
            params.clear()
        }
    }
}
