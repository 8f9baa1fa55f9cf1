/*
 * Serves as a no-argument callback that logs an event through the lazily created Logger, then
 * finishes the host activity.
 */
package app.flow.callbacks

import hidden.StringDecoder
import hidden.StringDecoder as TextFormatter
import app.event.listener.Logger
import com.belnoro.ItemPickerActivity

 class FinishAction(private val host: ItemPickerActivity) : () -> Unit {

    override fun invoke() {
        val event = StringDecoder.decode(byteArrayOf(), 243)
        val  params = TextFormatter.newParamMap(byteArrayOf(), 97, event)
        params.put(StringDecoder.decode(byteArrayOf(), 155), event)
        val eventName = StringDecoder.decode(byteArrayOf(), 122)
        Logger.lazyInstance.value.emitEventWithParams(eventName, params)
        // The map is emptied once it has been emitted.
        params.clear()
        // Finishing comes last, so the event is emitted before the activity closes.
        host.finish()
    }
}
