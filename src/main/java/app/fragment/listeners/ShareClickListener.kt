/*
 * Handles a click by logging an event with a parameter map built from decoded strings, then
 * navigating the owner fragment's activity to a decoded path.
 */
package app.fragment.listeners

import android.view.View
import app.event.listener.Logger
import app.lifecycle.observe.navigateToPath
import app.fragment.listeners.ItemFragment as LinkSpanClickListener
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class ShareClickListener(val fragment: LinkSpanClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        // Report the click event, then open the target page.
        val message = StringDecoder.decode(byteArrayOf(), 207)
        val linkMap = TextFormatter.paramsOf(byteArrayOf(), 146, message)
        // The decoded message is also stored under a second decoded key, next to the entries that
        // paramsOf built.
        linkMap[StringDecoder.decode(byteArrayOf(), 216)] = message
        val name = StringCipher.decode(byteArrayOf(), 219)
        Logger.instance.emitEventWithParams(name, linkMap)
        // The map is emptied after the event is emitted.
        linkMap.clear()

        navigateToPath(fragment.requireActivity(), StringDecoder.decode(byteArrayOf(), 108))
    }
}
