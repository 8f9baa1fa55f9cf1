/*
 * Logs a click event through the shared Logger with a parameter map, then sets the fragment's
 * progress helper volume fraction.
 */
package app.ui.list.click

import android.view.View
import app.event.listener.Logger
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder

class ActionClickListener(private val fragment: ProgressFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val source = StringDecoder.decode(byteArrayOf(), 19)
        val params = TextFormatter.newParamMap(byteArrayOf(), 9, source).apply {
            put(StringCipher.decode(byteArrayOf(), 156), source)
        }
        Logger.lazyInstance.value.emitEventWithParams(StringCipher.decode(byteArrayOf(), 132), params)
        params.clear()
        // The fraction is fixed at 1.0f here, while ItemClickListener uses the tapped item's
        // weight instead.
        fragment.getProgressHelper().setVolumeFraction(1.0f)
    }
}
