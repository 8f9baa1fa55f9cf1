/*
 * Sends a local in-process broadcast when invoked, built from the given dialog's context and an
 * action name decoded on each call.
 */
package app.detail.ui.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.fontscale.dialog.VideoPlayerDialog
import hidden.StringDecoder

class BroadcastSheetLambda(private val controller: VideoPlayerDialog) : () -> Unit{
    override fun invoke() {
        LocalBroadcastManager.getInstance(controller.requireContext())
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 90)))
    }

}
