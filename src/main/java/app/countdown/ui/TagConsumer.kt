/*
 * Shows or hides the countdown view according to the ordinal of each cache entry's tag.
 */
package app.countdown.ui

import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.media.model.Consumer2
import app.wifi.binding.CountdownBinding

class TagConsumer(val fragment: CountdownFragment) : Consumer2<CacheEntry<CacheRequest>> {
  override fun accept(t: CacheEntry<CacheRequest>?) {
    // The category's ordinal decides whether the countdown view is shown
    when ((t as CacheEntry<*>).tag.ordinal) {
      // 0 is View.VISIBLE and 8 is View.GONE; ordinals other than 3, 6 and 7 leave the visibility
      // unchanged.
      3 -> (fragment.binding as CountdownBinding).countdownView.visibility = 0
      6 -> (fragment.binding as CountdownBinding).countdownView.visibility = 8
      7 -> (fragment.binding as CountdownBinding).countdownView.visibility = 8
    }
  }
}
