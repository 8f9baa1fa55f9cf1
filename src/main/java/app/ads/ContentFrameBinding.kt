/*
 * Declares the operations the ad facade and its delegate share: submit a request for a target, try
 * to show one, react to pause and close, and return a count for a string key. Both request methods
 * take a Consumer2 for the resulting CacheEntry, and submitRequest may answer with a FeatureFilter
 * or null.
 */
package app.ads

import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.media.model.Consumer2
import app.sdk.core.feature.ads.model.FeatureFilter
import app.sdk.core.feature.ads.model.FeatureModel

/**
 * What the ad facade [AdManager] and its delegate (the app's no-ad [CloseClickListener]) answer to.
 * Written from its callers (AdManager, CloseClickListener, session/expiry/HourlyRefreshTask); its twin with the
 * same five jobs under other names is app.sdk.core.feature.ads.AdLoader, whose types it uses.
 */
interface ContentFrameBinding {
    fun submitRequest(
        request: CacheRequest,
        target: FeatureModel,
        resultConsumer: Consumer2<CacheEntry<CacheRequest>>,
    ): FeatureFilter?

    fun tryShow(request: CacheRequest, resultConsumer: Consumer2<CacheEntry<CacheRequest>>): Boolean

    fun onPause()

    fun onClose()

    fun getCount(s: String): Int
}
