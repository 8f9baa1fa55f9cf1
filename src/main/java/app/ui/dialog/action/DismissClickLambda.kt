/*
 * Handles a tap on the countdown dialog's dismiss image: it logs an event with a parameter map,
 * then calls the owner's onClose callback.
 */
package app.ui.dialog.action

import android.view.View
import app.event.listener.Logger
import hidden.StringDecoder as ParamMaps
import hidden.StringDecoder

/* 弹窗关闭点击回调 */
class DismissClickLambda (private val owner: CountdownDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val source = StringDecoder.decode(byteArrayOf(), 138)
        val params = ParamMaps.createParamsMap(byteArrayOf(), 224, source)
        // Stores the decoded source a second time, under another key.
        params[StringDecoder.decode(byteArrayOf(), 228)] = source
        val eventName = StringDecoder.decode(byteArrayOf(), 86)
        Logger.instance.emitEventWithParams(eventName, params)
        params.clear()
        owner.onClose?.invoke()
    }
}
