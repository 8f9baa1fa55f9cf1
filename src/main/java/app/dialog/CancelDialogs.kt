/*
 * Shows a cancelable dialog built from the lcm layout and wires its l3z button to cancel that same
 * dialog.
 */
package app.dialog

import android.content.Context
import android.easy.simpler.rightists.R
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog

object CancelDialogs {
  fun show(context: Context) {
    val view = View.inflate(context, R.layout.lcm, null)
    val button = view.findViewById<View>(R.id.l3z)
        as Button
    val dialog = AlertDialog.Builder(context)
        .setView(view)
        .setCancelable(true)
        .create()
    dialog.show()
    // The listener needs the dialog instance, so it is attached only after create.
    button.setOnClickListener(CancelClickListener(dialog))
  }
}
