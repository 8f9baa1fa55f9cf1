/*
 * Recovers from a playback error by pointing the fragment's video view at a uri built from a
 * decoded prefix and the app's package name, then starting playback again.
 */
package app.home.ui

import android.media.MediaPlayer
import android.net.Uri
import app.ui.ids.binding.VideoPlayerBinding
import hidden.StringDecoder as BytesDecoder

/**
 * On a playback error of [VideoPlayerFragment], sets the app's own video uri again (the one VideoPlayerFragment.initData falls back to) and plays it, as its twin
 * app.fontscale.dialog.VideoErrorListener does for VideoPlayerDialog.
 */
class VideoErrorListener(val fragment: VideoPlayerFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        (fragment.binding as VideoPlayerBinding).video.let {
            // The source is replaced before start is called, so playback begins again on the
            // fallback rather than on the failed source.
            it.setVideoURI(Uri.parse(BytesDecoder.decode(byteArrayOf(), 67) + fragment.requireActivity().packageName + ""))
            it.start()
        }
        return false
    }
}
