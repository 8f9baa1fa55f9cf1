/*
 * Handles the confirm click: dismisses the dialog, allowing state loss, then runs
 * onConfirmListener if set.
 */
package app.ui.dialog.action

import android.view.View

class OkClickHandler(dialog: ActionDialogFragment) : (View) -> Unit {
    private val dialog = dialog

    override fun invoke(view: View) {
        dialog.dismissAllowingStateLoss()
        dialog.onConfirmListener?.invoke()
    }
}
