/*
 * This is the cancel-button listener that BindingDialogFragment attaches in createBinding. On
 * click it reports an event, sets result code -2 and dismisses the dialog, allowing state loss.
 */
package app.privacy.consent.dialog

import android.view.View
import app.binding.observe.EventTracker
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class FragmentCancelListener(private val dialog: BindingDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackEvent(TextDecoder.decode(byteArrayOf(), 69), mapOf(StringDecoder.decode(byteArrayOf(), 173) to TextDecoder.decode(byteArrayOf(), 46)))
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
