package app.privacy.consent.dialog

import android.view.View
import app.binding.observe.EventTracker
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class CloseClickListener(private val dialog: HostDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackEvent(TextDecoder.decode(byteArrayOf(), 153), mapOf(StringDecoder.decode(byteArrayOf(), 176) to StringDecoder.decode(byteArrayOf(), 75)))
        dialog.resultCode = -2
        dialog.dismissAllowingStateLoss()
    }

}
