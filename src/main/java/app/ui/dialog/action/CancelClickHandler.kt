/*
 * Handles the cancel click: dismisses the dialog, allowing state loss, then runs onCancelListener
 * if set.
 */
package app.ui.dialog.action

import android.view.View

class CancelClickHandler(dialog: ActionDialogFragment) : (View) -> Unit {
    private val dialog = dialog

    override fun invoke(v: View) {
        dialog.dismissAllowingStateLoss()
        dialog.onCancelListener?.invoke()
    }
}
