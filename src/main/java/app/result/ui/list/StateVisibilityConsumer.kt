package app.result.ui.list

import android.view.View
import app.core.ads.callback.StateConsumer
import app.core.ads.loader.state.AdLoadState
import app.core.feature.databinding.FragmentRecommendBinding

class StateVisibilityConsumer(val f: RecommendFragment) : StateConsumer<AdLoadState> {

  override fun accept(state: AdLoadState) {
    when (state.status.ordinal) {
      3 -> (f.binding as FragmentRecommendBinding).adContainer.visibility = View.VISIBLE
      6 -> (f.binding as FragmentRecommendBinding).adContainer.visibility = View.GONE
      7 -> (f.binding as FragmentRecommendBinding).adContainer.visibility = View.GONE
      else -> {}
    }
  }
}
