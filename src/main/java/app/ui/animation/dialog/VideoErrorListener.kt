/*
 * Media error handler that dismisses the dialog. Returning false lets MediaPlayer go on to call
 * its completion listener.
 */
package app.ui.animation.dialog

import android.media.MediaPlayer
import androidx.fragment.app.DialogFragment

class VideoErrorListener(private val dialog: DialogFragment) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()

        return false
    }

}
