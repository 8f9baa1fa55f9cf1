/*
 * Turns the dialog's selected text scale into a stored string, writes it with a second fixed value
 * through KvWriter, then reports the scale as the result code and dismisses the dialog. Writes
 * happen before dismissal, and the mode picks which KvWriter method stores them.
 */
package app.fontscale.dialog

import android.view.View
import app.storage.kv.KvWriter
import app.main.ui.feature.fontscale.dialog.ChoiceDialog as FontScaleDialog
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

/**
 * Stores the selected text scale, applies it and closes the dialog.
 */
class MessageSheetLambda(val dialog: FontScaleDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        // Stored value for the selected text scale
        val textScaleApplied = when (dialog.textScale) {
            // Scales 0, 1 and 2 each get their own value; any other number, such as 5 or -1, takes
            // the else value.
            0 -> StringCipher.decode(byteArrayOf(), 249)
            1 -> StringDecoder.decode(byteArrayOf(), 39)
            2 -> StringCipher.decode(byteArrayOf(), 81)
            else -> StringDecoder.decode(byteArrayOf(), 165)
        }
        // Only mode 0 uses putDataPair; every other mode uses putTextPair.
        if (dialog.mode == 0) {
            KvWriter.putDataPair(
                StringDecoder.decode(byteArrayOf(), 128),
                textScaleApplied
            )
            KvWriter.putDataPair(StringDecoder.decode(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 33))
        } else {
            KvWriter.putTextPair(
                StringDecoder.decode(byteArrayOf(), 30),
                textScaleApplied
            )
            KvWriter.putTextPair(
                StringCipher.decode(byteArrayOf(), 102),
                StringDecoder.decode(byteArrayOf(), 242)
            )
        }
        // The raw textScale is reported, not the stored string, so a scale of 5 yields result 5
        // although the fallback value was saved.
        dialog.setResultCode(dialog.textScale)
        dialog.dismissAllowingStateLoss()
    }
}
