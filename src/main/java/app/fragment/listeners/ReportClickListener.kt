/*
 * On tap, logs an event with a parameter map through the shared Logger, empties the map, and then
 * navigates the fragment's activity to a path.
 */
package app.fragment.listeners

import android.view.View
import app.event.listener.Logger
import app.lifecycle.observe.navigateToPath
import hidden.StringDecoder as ArrayMaps
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class ReportClickListener(private val fragment: ItemFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val eventValue = StringDecoder.decode(byteArrayOf(), 0x13)
        val eventParams = ArrayMaps.newCheckedMap(byteArrayOf(), 0x92, eventValue)
        eventParams[StringDecoder.decode(byteArrayOf(), 0xd8)] = eventValue
        Logger.instance.emitEventWithParams(StringCipher.decode(byteArrayOf(), 0xdb), eventParams)
        // The map is cleared only after the emit call has received it.
        eventParams.clear()
        navigateToPath(fragment.requireActivity(), StringDecoder.decode(byteArrayOf(), 0x7c))
    }
}
