/*
 * Observes an integer value and opens a video player dialog when the value is 111, no timer
 * listeners are registered, and the fragment is not paused.
 */
package app.detail.ui.viewmodel

import androidx.lifecycle.Observer
import hidden.StringDecoder as ByteStringDecoder
import app.fontscale.dialog.VideoPlayerDialog
import app.screen.timer.TimerRegistry

class ShowSheetObserver(private val fragment: TimerFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        // Any other value, including null or 110, does nothing.
        if (value == 111 && TimerRegistry.listeners.isEmpty() && !fragment.isPaused) {
            fragment.layoutBinding = VideoPlayerDialog().apply {
                // The confirm callback sends its broadcast through this same dialog's context.
                onConfirmCallback = BroadcastSheetLambda(this)
            }
            fragment.layoutBinding!!.showDialog(fragment.childFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 42))
        }
    }
}
