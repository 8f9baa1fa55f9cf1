/*
 * Prepared handler that starts playback in the VideoView as soon as its media is ready.
 */
package app.ui.animation.dialog

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(private val video: VideoView) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {
        video.start()
    }

}
