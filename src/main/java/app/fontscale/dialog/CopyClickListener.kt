package app.fontscale.dialog

import android.view.View
import androidx.collection.ArrayMap
import app.event.listener.Logger
import app.storage.kv.KvWriter
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

/**
 * Click listener that records the dismissal, resets the scale and closes the dialog.
 *
 * @param fontScaleDialog the dialog this listener belongs to.
 */
class CopyClickListener(val fontScaleDialog: PlayerDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (fontScaleDialog.mode == 1) {
            KvWriter.putTextPair(
                StringDecoder.decode(byteArrayOf(), 145),
                StringCipher.decode(byteArrayOf(), 50)
            )
        } else {
            // Logs an event with a single parameter
            val paramKey = StringCipher.decode(byteArrayOf(), 177)
            val paramValue = StringCipher.decode(byteArrayOf(), 240)
            val map: ArrayMap<String, String> = ArrayMap<String, String>()
            map[paramKey] = paramValue
            Logger.instance.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 144), map)
            map.clear()
        }
        fontScaleDialog.setResultCode(0)
        fontScaleDialog.dismissAllowingStateLoss()
    }
}
