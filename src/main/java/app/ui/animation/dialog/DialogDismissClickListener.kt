/*
 * Close-button handler for the product grid dialog: it emits one log event with no parameters,
 * then dismisses the dialog.
 */
package app.ui.animation.dialog

import android.view.View
import app.event.listener.Logger
import hidden.StringDecoder

class DialogDismissClickListener(private val dialog: ProductGridFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val firLog = StringDecoder.decode(byteArrayOf(), 253)
        Logger.instance.emitEvent(firLog)

        dialog.dismiss()
    }

}
