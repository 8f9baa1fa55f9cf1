package app.ui.result

import app.wifi.binding.ResultBinding
import animation.LottieViewModel
import app.media.model.Consumer2
import app.media.model.TriConsumer

/**
 * Listener for animation page position changes.
 * Plays the animation once when the current position reaches the last one.
 */
class PageChangeListener(
    private val fragment: ResultSheetFragment,
    private val callback: Consumer2<Boolean>
) : TriConsumer<Any?, Any?, Any?> {

    /**
     * Invoked when animation page position changes.
     */
    override fun accept(previousPosition: Any?, currentPosition: Any?, total: Any?) {
        val prevPos = previousPosition as Int
        val currentPos = currentPosition as Int
        if (currentPos >= prevPos - 1) {
            (fragment.viewModel as LottieViewModel)
                .playOnce((fragment.binding as ResultBinding).animationView, callback)
        }
    }
}
