/*
 * Takes a progress integer and shows it with a percent sign, so 42 becomes "42%", then relabels
 * the toggle button.
 */
package app.loading.animation

import app.wifi.binding.LoadingViews
import hidden.StringDecoder

class PercentTextUpdater(val binding: LoadingViews) : Function1<Int, Unit> {
  override fun invoke(progress: Int) {
    binding.percentText.text = "$progress%"
    binding.toggleButton.text = StringDecoder.decode(byteArrayOf(), 21)
  }
}
