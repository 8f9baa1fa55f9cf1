package app.fontscale.dialog

import android.media.MediaPlayer
import app.core.text.TextDecoder
import app.log.AppLog
import com.vfw.b.StringDecoder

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
        owner.getBinding().videoView.start()
    }
}
