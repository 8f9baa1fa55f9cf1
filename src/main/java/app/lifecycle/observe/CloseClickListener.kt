/*
 * Wraps another Boolean consumer. Each true value records a tracking event first. Every value,
 * true or false, is then passed on unchanged to the wrapped consumer.
 */
package app.lifecycle.observe

import app.binding.observe.EventTracker
import hidden.StringDecoder as StringTable
import app.media.model.Consumer2
import hidden.StringDecoder

class CloseClickListener(private val delegate: Consumer2<Boolean>) : Consumer2<Boolean> {

    override fun accept(value: Boolean) {
        if (value) {
            EventTracker.trackEvent(
                StringDecoder.decode(byteArrayOf(), 37),
                mapOf(StringTable.decode(byteArrayOf(), 38) to StringTable.decode(byteArrayOf(), 237))
            )
        }

        delegate.accept(value)
    }
}
