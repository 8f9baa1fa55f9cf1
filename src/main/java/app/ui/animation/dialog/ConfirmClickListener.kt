/*
 * Dismisses the dialog it was given on any click; the clicked view is not read.
 */
package app.ui.animation.dialog

import android.view.View

/** The confirm button of the guide's last step: closes the guide dialog. Written from its caller (RetryScheduler). */
class ConfirmClickListener(private val dialog: RetryScheduler) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
