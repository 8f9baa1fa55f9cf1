/*
 * Cancel-button handler that flags the dismissal as the user's, logs an event, sets result code -2
 * and closes the sheet.
 */
package app.ui.dialog

import android.view.View
import app.event.listener.Logger
import hidden.StringDecoder

class CancelClickListener(val dialog: SheetDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Set before dismissing so that onDismiss skips its other log event.
        dialog.dismissedByUser = true
        Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 53))
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
