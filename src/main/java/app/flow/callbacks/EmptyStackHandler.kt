/*
 * On click, ends the screen and logs one parameterized event when the activity's item queue is
 * empty; otherwise it shows the activity's dialog fragment instead.
 */
package app.flow.callbacks

import android.view.View
import app.event.listener.Logger
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder as StringCodec
import com.belnoro.ItemPickerActivity
import hidden.StringDecoder

class EmptyStackHandler(private val activity: ItemPickerActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (activity.queuedItems.size == 0) {
            activity.finish()
            val eventValue = StringDecoder.decode(byteArrayOf(), 119)
            val params = ArrayMapFactory.createParams(byteArrayOf(), 97, eventValue)
            params[StringCodec.decode(byteArrayOf(), 155)] = eventValue
            Logger.instance.emitEventWithParams(StringCodec.decode(byteArrayOf(), 122), params)
            // The parameter map is emptied once the event has been emitted.
            params.clear()
        } else {
            activity.showDialogFragment()
        }
    }

}
