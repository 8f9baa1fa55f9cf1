/*
 * Relabels the toggle button and pauses lottieLoading only while it is running, so the animation
 * stays on its current frame.
 */
package app.loading.animation

import hidden.StringDecoder as TextDecoder
import app.wifi.binding.LoadingViews

class ResetAnimationAction(val binding: LoadingViews) : Function0<Unit> {
  override fun invoke() {
    binding.toggleButton.text = TextDecoder.decode(byteArrayOf(), 149)
    binding.lottieLoading.apply {
      if (isAnimating) pauseAnimation()
    }
  }
}
