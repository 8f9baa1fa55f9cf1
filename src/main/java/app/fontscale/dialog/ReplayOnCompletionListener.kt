/*
 * Completion listener for the video dialog. Each time playback ends, it logs a keyed pair and then
 * calls start on the owner's video view again, so the clip plays repeatedly.
 */
package app.fontscale.dialog

import android.media.MediaPlayer
import hidden.StringDecoder as TextDecoder
import app.log.AppLog
import hidden.StringDecoder

class ReplayOnCompletionListener(private val owner: VideoPlayerDialog) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        AppLog.logPairKeyed(
            StringDecoder.decodeString(
                byteArrayOf(), 4
            ), TextDecoder.decode(
                byteArrayOf(), 176
            )
        )
        owner.binding.videoView.start()
    }
}
