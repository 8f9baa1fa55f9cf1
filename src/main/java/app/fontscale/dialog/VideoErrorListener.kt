/*
 * On a playback error, reloads the dialog's VideoView with a URI built from a decoded prefix and
 * the host activity's package name, restarts playback and logs the extra code.
 */
package app.fontscale.dialog

import android.media.MediaPlayer
import android.net.Uri
import hidden.StringDecoder as TextDecoder
import app.log.AppLog
import hidden.StringDecoder

/**
 * 视频播放错误监听器
 */
class VideoErrorListener(private val dialog: VideoPlayerDialog) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.binding.videoView.let {
            // 出错时重新设置视频地址并播放
            it.setVideoURI(
                Uri.parse(TextDecoder.decode(byteArrayOf(), 231) + dialog.requireActivity().packageName + "")
            )
            it.start()
        }

        AppLog.logPairKeyed(TextDecoder.decode(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 152) + extra)


        // False reports the error as unhandled, so default error handling still runs.
        return false
    }
}
