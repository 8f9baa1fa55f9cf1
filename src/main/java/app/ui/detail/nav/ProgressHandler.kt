package app.ui.detail.nav

import app.media.model.Consumer2
import app.media.model.TriConsumer
import app.wifi.binding.FragmentBinding2
import animation.LottieViewModel

/**
 * Handles animation progress updates - plays once when the progress reaches the last position.
 */
class ProgressHandler(
    private val owner: DetailFragment,
    private val callback: Consumer2<Boolean>
) : TriConsumer<Int, Int, Any?> {

    override fun accept(total: Int, current: Int, extra: Any?) {
        if (current >= total - 1) {
            val viewModel = owner.viewModel as LottieViewModel
            val binding = owner.binding as FragmentBinding2
            viewModel.playOnce(binding.animationView, callback)
        }
    }
}
