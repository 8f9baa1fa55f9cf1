/*
 * Handles a click on a CountdownDialogFragment by emitting one tracking event, then dismissing the
 * dialog and running its onConfirm callback if set.
 */
package app.ui.dialog.action

import android.view.View
import app.event.listener.Logger as EventTracker
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder

class ShareClickHandler(dialog: CountdownDialogFragment) : (View) -> Unit {
    private val dialog = dialog

    override fun invoke(view: View) {
        val paramValue = StringCodec.decode(byteArrayOf(), 94)
        val params = TextFormatter.newArrayMap(byteArrayOf(), 224, paramValue)
        // The same decoded value is stored under a second decoded key before the event is sent.
        params.put(StringDecoder.decode(byteArrayOf(), 228), paramValue)
        val eventName = StringDecoder.decode(byteArrayOf(), 86)
        EventTracker.lazyInstance.value.emitEventWithParams(eventName, params)
        params.clear()
        dialog.dismissAllowingStateLoss()
        dialog.onConfirm?.invoke()
    }
}
