package app.home.ui

import android.media.MediaPlayer
import app.log.AppLog
import app.ui.ids.binding.VideoPlayerBinding
import hidden.StringDecoder
import hidden.StringDecoder as BytesDecoder

class VideoCompletionListener(val fragment: VideoPlayerFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        AppLog.logPairKeyed(BytesDecoder.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 214))
        (fragment.binding as VideoPlayerBinding).video.start()
    }
}
