/*
 * When invoked with true, sets the fragment's RecommendViewModel loading flag; false leaves it
 * untouched.
 */
package app.result.ui.list

import app.core.feature.result.page.recommend.RecommendViewModel

class RecommendLoadedAction(val fragment: RecommendFragment) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    if (p1) {
      (fragment.viewModel as RecommendViewModel).loading.value = true
    }
  }
}
