/*
 * Click handler that does nothing but dismiss the given result dialog.
 */
package app.ui.animation.dialog

import android.view.View

class DismissFragmentClickListener(private val dialog: ResultDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
