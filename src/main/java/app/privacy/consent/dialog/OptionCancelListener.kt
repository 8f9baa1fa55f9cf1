/*
 * This is the cancel listener for ItemFragment. On click it reports an event, then sets result
 * code -2 and dismisses with state loss allowed, the same steps the other cancel listeners here
 * take for their own dialogs.
 */
package app.privacy.consent.dialog

import android.view.View
import app.binding.observe.EventTracker
import hidden.StringDecoder as TextDecoder
import app.privacy.consent.dialog.agreement.ItemFragment as ListDialogFragment

class OptionCancelListener(private val dialog: ListDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackEvent(TextDecoder.decode(byteArrayOf(), 38), mapOf(TextDecoder.decode(byteArrayOf(), 157) to TextDecoder.decode(byteArrayOf(), 84)))
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
