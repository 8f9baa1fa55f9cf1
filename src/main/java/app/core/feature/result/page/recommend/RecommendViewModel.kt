/*
 * The list is a plain mutable list, not LiveData, so the page sees changes only when it reads the
 * list again.
 */
package app.core.feature.result.page.recommend

import app.ui.base.mvvm.PageViewModel

/**
 * The view model of the recommendation page (app.result.ui.list.RecommendFragment, activity-scoped): the items it
 * may recommend (features and ad items; the page shows up to four of them, shuffled) and, from PageViewModel, the
 * loading flag that ends the page (RecommendLoadedAction). Written from its callers: no file of the tree fills
 * the list, so the page shows its empty state.
 */
class RecommendViewModel : PageViewModel() {
    val items: MutableList<Any> = ArrayList()
}
