package app.ui.sheet

import android.content.DialogInterface
import android.view.View

/**
 * Handles dismiss button click.
 * Sets the negative result and dismisses the sheet.
 */
class DismissClickListener(private val sheet: ChoiceSheetFragment) : View.OnClickListener {

    /**
     * Invoked when dismiss button is clicked.
     */
    override fun onClick(view: View?) {
        sheet.setResultCode(DialogInterface.BUTTON_NEGATIVE)
        sheet.dismissAllowingStateLoss()
    }
}
