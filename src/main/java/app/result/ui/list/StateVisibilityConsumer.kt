/*
 * Shows or hides the recommend screen's ad container according to the ad load state it receives.
 */
package app.result.ui.list

import android.view.View
import app.media.model.Consumer2 as StateConsumer
import app.cache.entry.CacheEntry as AdLoadState
import app.cache.entry.request.CacheRequest
import app.core.feature.databinding.FragmentRecommendBinding

class StateVisibilityConsumer(val f: RecommendFragment) : StateConsumer<AdLoadState<CacheRequest>> {

  override fun accept(state: AdLoadState<CacheRequest>) {
    // Keyed on the tag enum's ordinal: 3 shows the container, 6 and 7 hide it, and any other
    // ordinal leaves visibility as is.
    when (state.tag.ordinal) {
      3 -> (f.binding as FragmentRecommendBinding).adContainer.visibility = View.VISIBLE
      6 -> (f.binding as FragmentRecommendBinding).adContainer.visibility = View.GONE
      7 -> (f.binding as FragmentRecommendBinding).adContainer.visibility = View.GONE
      else -> {}
    }
  }
}
