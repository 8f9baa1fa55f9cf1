/*
 * Confirm-button handler that flags the dismissal as the user's, logs an event, sets
 * Activity.RESULT_OK and closes the sheet.
 */
package app.ui.dialog

import android.app.Activity
import android.view.View
import app.event.listener.Logger
import hidden.StringDecoder as StringCipher

class ConfirmClickListener(val dialog: SheetDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissedByUser = true
        Logger.instance.emitEvent(StringCipher.decode(byteArrayOf(), 48))
        dialog.setResultCode(Activity.RESULT_OK)
        // The allowing-state-loss variant still dismisses after the activity has saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
