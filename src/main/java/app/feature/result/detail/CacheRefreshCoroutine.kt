/*
 * Decides whether the repository's cached response can still be shown: an entry saved earlier in
 * the current local day is filtered and its countries are posted to headers, while a missing or
 * older entry makes the view model reload its pages.
 */
package app.feature.result.detail

import hidden.StringDecoder
import app.epidemic.callback.AppConfigLoader
import app.epidemic.model.GeoResponse
import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import java.util.TimeZone

/**
 * Serves the cached response while it is still from the current local day;
 * otherwise, or when nothing is cached, reloads the pages.
 */
internal suspend fun cacheRefreshCoroutine(viewModel: PageViewModel) {
    val cache = viewModel.repository

    // Used only on a cache hit; filtering runs before the countries are posted to headers.
    val onCacheHit: (GeoResponse) -> Unit = { response: GeoResponse ->
        AppLog.logPairArgsAlt(
            viewModel.tag,
            TextDecoder.decode(byteArrayOf(), 162),
        )
        viewModel.filterResults(response)
        viewModel.headers.postValue(response.countries)
    }

    val cacheEntry = cache.loadConfig()
    AppLog.logPairArgsAlt(
        AppConfigLoader.logTag,
        StringDecoder.decode(byteArrayOf(), 1) + cacheEntry,
    )
    AppLog.logPairArgsAlt(
        AppConfigLoader.logTag,
        StringDecoder.decode(byteArrayOf(), 127) + cacheEntry?.timestamp,
    )
    if (cacheEntry == null) {
        AppLog.logPairArgsAlt(
            viewModel.tag,
            StringDecoder.decode(byteArrayOf(), 245),
        )
        viewModel.loadPages()
    } else {
        val savedAt = cacheEntry.timestamp
        val now = System.currentTimeMillis()
        val tz = TimeZone.getDefault()
        // Gives the start of the next local day after savedAt, because the remainder is the time
        // since local midnight. For example, with rawOffset 0 and savedAt 90,000,000, the
        // remainder is 3,600,000 and the result is 172,800,000.
        val midnightNextDay = savedAt + 86400000L - (savedAt + tz.rawOffset) % 86400000L
        AppLog.logPairKeyed(
            StringDecoder.decode(byteArrayOf(), 71),
            StringDecoder.decode(byteArrayOf(), 131) + midnightNextDay,
        )
        // A time exactly at the boundary already counts as stale.
        if (now >= midnightNextDay) {
            AppLog.logPairArgsAlt(
                viewModel.tag,
                StringDecoder.decode(byteArrayOf(), 245),
            )
            viewModel.loadPages()
        } else {
            val response: GeoResponse = cacheEntry.response
            onCacheHit(response)
        }
    }
}
