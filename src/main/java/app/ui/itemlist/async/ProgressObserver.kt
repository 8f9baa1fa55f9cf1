/*
 * Shows ping progress from the fragment's view model as a percentage. At 100 or more it emits a
 * logged event, cancels the animation view's animation and reports success through the fragment's
 * completion consumer. Below 100 it only updates the status text.
 */
package app.ui.itemlist.async

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Observer
import app.event.listener.Logger
import app.wifi.binding.ProgressBinding
import hidden.StringDecoder

class ProgressObserver(private val transferFragment: TransferFragment) : Observer<Int> {
    override fun onChanged(it: Int) {
        val fragment = transferFragment
        progressBinding(fragment)
            .percentText.text = "$it%"

        if (it >= 100) {
            Logger.instance.emitEvent(
                completedEvent()
            )
            val binding = progressBinding(fragment)
            val animation = getAnimation(binding.animationView)
            animation.cancel()
            // completion is assigned only in TransferFragment.loadItems, so a progress of 100
            // arriving before that reports nothing.
            fragment.completion?.accept(true)
        } else {
            val binding = progressBinding(fragment)
            binding.statusText.text = pendingStatus()
        }
    }

    private fun completedEvent(): String = StringDecoder.decode(byteArrayOf(), 73)

    private fun getAnimation(animationView: View): Animation {
        return animationView.animation
    }

    private fun progressBinding(fragment: TransferFragment): ProgressBinding =
        fragment.contentBinding() as ProgressBinding

    private fun pendingStatus(): String = StringDecoder.decode(byteArrayOf(), 8)
}
