/*
 * Handles the apply button of the font-scale dialog. Mode 0 logs an event with one parameter, and
 * every other mode stores a text pair instead. In every mode it then pushes a font level to the
 * shared FontScaleManager and closes the dialog.
 */
package app.fontscale.dialog

import android.view.View
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.collection.ArrayMap
import hidden.StringDecoder as TextDecoder
import app.event.listener.Logger
import app.main.ui.feature.fontscale.dialog.ChoiceDialog as FontScaleDialog
import app.storage.kv.KvWriter
import hidden.StringDecoder

class ApplyFontClickListener(
    private val dialog: FontScaleDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (dialog.mode == 0) {
            val params = ArrayMap<String, String>()
            params[StringDecoder.decodeString(
                byteArrayOf(), 148
            )] = StringDecoder.decodeString(
                byteArrayOf(), 184
            )
            Logger.instance.emitEventWithParams(StringDecoder.decodeString(
                byteArrayOf(), 144
            ), params)
            // The map is emptied once the event has been emitted, so it holds nothing after the
            // click.
            params.clear()
        } else KvWriter.putTextPair(StringDecoder.decodeString(
            byteArrayOf(), 132
        ), TextDecoder.decode(
            byteArrayOf(), 160
        ))
        // Mode 1 resets the level to 0, and any other mode applies the dialog's fontLevel. For
        // example, mode 2 with fontLevel 1 sets level 1.
        FontScaleManager.getInstance().setFontLevel(
            if (dialog.mode == 1) 0 else dialog.fontLevel
        )
        // Allowing state loss keeps the dismiss from throwing if the click arrives after the host
        // has saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
