package app.fontscale.dialog

import android.view.View
import app.ads.AdManager
import app.settings.wrap.DialogLauncher
import app.storage.kv.KvWriter
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

/**
 * Click listener that stores the confirmation state and opens the follow-up dialog.
 *
 * @param fontScaleDialog the dialog this listener belongs to.
 */
class ConfirmClickListener(val fontScaleDialog: PlayerDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Stores one of two values depending on the pending state reported by the ad manager
        KvWriter.putPairWithKey(
            StringCipher.decode(byteArrayOf(), 104),
            if (AdManager.instance
                    .hasPendingFor(StringCipher.decode(byteArrayOf(), 45))
            ) StringCipher.decode(byteArrayOf(), 146) else StringCipher.decode(byteArrayOf(), 75)
        )

        if (fontScaleDialog.mode == 1) {
            KvWriter.putTextPair(StringCipher.decode(byteArrayOf(), 147), StringCipher.decode(byteArrayOf(), 2))
        } else {
            KvWriter.putDataPair(StringDecoder.decode(byteArrayOf(), 6),
                StringDecoder.decode(byteArrayOf(), 77))
        }
        DialogLauncher.instance.openForced(
            fontScaleDialog.requireContext(),
            StringCipher.decode(byteArrayOf(), 40),
            PlaybackEventConsumer(fontScaleDialog)
        )
    }
}
