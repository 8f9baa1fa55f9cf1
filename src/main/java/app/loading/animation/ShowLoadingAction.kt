/*
 * Puts the loading screen into its content state: marks the animation as started, sets the
 * message, swaps which views are visible and runs the progress animation.
 */
package app.loading.animation

import app.loading.animation.LoadingFragment as ContentFrameBinding
import hidden.StringDecoder as TextDecoder
import app.wifi.binding.LoadingViews

class ShowLoadingAction(
    val fragment: ContentFrameBinding,
    val views: LoadingViews
) : () -> Unit {

    override fun invoke() {
        fragment.animationStarted = true
        views.messageText.text = TextDecoder.decode(byteArrayOf(), 56)
        // These are the Android View visibility constants: 4 is INVISIBLE and keeps its layout
        // space, 8 is GONE, and 0 is VISIBLE.
        views.hideView.visibility = 4
        views.animationView.visibility = 8
        views.contentView.visibility = 0
        views.animationView.run {
            if (isAnimating) {
                cancelAnimation()
            }
        }
        views.progressView.run {
            // A progress above zero means the animation stopped partway, so it resumes from there
            // instead of restarting.
            if ((if (progress > 0.0f) 1 else 0) != 0) {
                resumeAnimation()
            } else {
                playAnimation()
            }
        }
    }
}
