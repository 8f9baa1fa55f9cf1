/*
 * Both click listeners close a SelectionDialogFragment. Each reports an event to EventTracker,
 * sets result code -2 on the dialog and then dismisses it. The outer class and the nested
 * ForSelection do the same three steps; they differ only in the event values they report and in
 * whether onClick accepts a null view.
 */
package app.privacy.consent.dialog

import android.view.View
import app.binding.observe.EventTracker
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import app.privacy.consent.dialog.SelectionDialogFragment as HostDialogFragment

class CloseClickListener(private val dialog: HostDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackEvent(TextDecoder.decode(byteArrayOf(), 153), mapOf(StringDecoder.decode(byteArrayOf(), 176) to StringDecoder.decode(byteArrayOf(), 75)))
        // The result code is set before dismissal, so it is already stored when dismissal runs.
        dialog.setResultCode(-2)
        // dismissAllowingStateLoss still works after the host's state has been saved, where
        // dismiss would throw.
        dialog.dismissAllowingStateLoss()
    }

    /** The close listener for SelectionDialogFragment (formerly the second class of this name, CloseClickListener.2.kt). */
    class ForSelection(val dialog: app.privacy.consent.dialog.SelectionDialogFragment) :
        View.OnClickListener {
        
        /**
         * Unlike the outer onClick, this one takes a non-null view.
         */
        override fun onClick(v: View) {
            EventTracker.trackEvent(
                TextDecoder.decode(byteArrayOf(), 164),
                mapOf(
                    TextDecoder.decode(byteArrayOf(), 181) to
                            TextDecoder.decode(byteArrayOf(), 115)
                )
            )
            
            dialog.setResultCode(-2)
            
            dialog.dismissAllowingStateLoss()
        }
    }
}
