/*
 * Singleton consumer that only logs each cache entry it receives, with the entry's string form
 * appended; AdManager.hasLoaded passes it to probeCache.
 */
package app.ads

import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.logging.BaseLogger
import app.media.model.Consumer2
import app.sdk.core.feature.ads.settings.SettingsLogger as SettingsTags
import hidden.StringDecoder

object LogAcceptor: Consumer2<CacheEntry<CacheRequest>> {

    override fun accept(t: CacheEntry<CacheRequest>) {
        BaseLogger.log(SettingsTags.INSTANCE, hidden.StringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 249) + t)
    }
}
