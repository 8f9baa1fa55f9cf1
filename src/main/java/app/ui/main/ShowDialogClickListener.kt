/*
 * On click, logs an event with a parameter map, then logs a second event, then shows the
 * fragment's product grid dialog if one exists. All three StringDecoder imports refer to the same
 * class, so every event name, key and tag comes from one decoder.
 */
package app.ui.main

import android.view.View
import app.event.listener.Logger
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import com.ui2.ItemListFragment

class ShowDialogClickListener(
    private var activity: ItemListFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val paramValue = StringDecoder.decode(byteArrayOf(), 24)
        // The same decoded value goes into createParams and is also stored under a second key.
        val params = TextFormatter.createParams(byteArrayOf(), 70, paramValue)
        params[TextDecoder.decode(byteArrayOf(), 252)] = paramValue
        val eventName = TextDecoder.decode(byteArrayOf(), 19)
        // params is cleared right after the event is emitted.
        with(Logger.instance.emitEventWithParams(eventName, params)) {
            params.clear()
        }
        val followUpEvent = StringDecoder.decode(byteArrayOf(), 18)
        Logger.instance
            .emitEvent(followUpEvent)

        // productGrid stays null until something sets it, such as AdapterItemsObserver on its
        // first emission. Until then a click only logs.
        activity.productGrid?.apply {
            this.showDialog(
                this@ShowDialogClickListener.activity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 254)
            )
        }
    }
}
