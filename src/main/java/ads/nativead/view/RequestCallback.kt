/*
 * Lets ad-request code read and replace the view an ad draws into; getView is nullable, so callers
 * must handle an ad that has no view yet.
 */
package ads.nativead.view

import android.view.View

/**
 * The view side of an ad request ([app.cache.entry.request.CacheRequest.callback]): the view an ad is drawn into.
 * Written from its callers; [NativeAdView] implements it.
 */
interface RequestCallback {
    fun getView(): View?

    fun setView(view: View)
}
