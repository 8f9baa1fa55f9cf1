package app.lifecycle.observe

import app.binding.observe.EventTracker
import app.core.strings.StringTable
import app.media.model.Consumer2
import com.vfw.text.StringDecoder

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
