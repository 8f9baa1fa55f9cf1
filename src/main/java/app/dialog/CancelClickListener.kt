/*
 * Cancels the stored AlertDialog on any click, whichever view was clicked.
 */
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

class CancelClickListener(val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.cancel()
    }
}
