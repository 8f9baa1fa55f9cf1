package app.ui.animation.dialog

import android.media.MediaPlayer
import androidx.fragment.app.DialogFragment as FragmentHost

class VideoErrorListener(private val dialog: FragmentHost) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()

        return false
    }

}
