package app.ui.sheet

import android.content.DialogInterface
import android.view.View

/**
 * Handles confirmation button click.
 * Sets the positive result and dismisses the dialog.
 */
class ConfirmClickListener(private val sheet: ChoiceSheetFragment) : View.OnClickListener {

    /**
     * Invoked when the positive button is clicked.
     */
    override fun onClick(view: View?) {
        sheet.setResultCode(DialogInterface.BUTTON_POSITIVE)
        sheet.dismissAllowingStateLoss()
    }
}
