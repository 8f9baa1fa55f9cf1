/*
 * Implements ContentFrameBinding as a stub: tryShow and submitRequest at once hand the consumer a
 * DEFAULT-status entry and show nothing, pause and close only log, and counts are zero.
 * submitRequest needs a ChainedConsumer, so SessionStore callbacks also get its entry.
 */
package app.ads

import app.ads.logging.AdsLogger
import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.cache.entry.request.EntryStatus
import hidden.StringDecoder as StringCipher
import app.media.model.Consumer2
import app.sdk.core.feature.ads.model.FeatureModel as AdHolder
import app.sdk.core.feature.ads.model.FeatureFilter as BaseViewModel
import hidden.StringDecoder

class CloseClickListener : ContentFrameBinding {
    override fun tryShow(request: CacheRequest, consumer: Consumer2<CacheEntry<CacheRequest>>): Boolean {
        consumer.accept(CacheEntry(request, EntryStatus.DEFAULT, StringCipher.decode(byteArrayOf(), 201)))
        // The entry reaches the consumer synchronously, before false is returned.
        return false
    }

    override fun onPause() {
        AdsLogger.log(StringDecoder.decode(byteArrayOf(), 131), StringCipher.decode(byteArrayOf(), 254))
    }

    override fun onClose() {
        AdsLogger.log(StringCipher.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 14))
    }

    /**
     * Zero for every key, whatever s holds.
     */
    override fun getCount(s: String): Int = 0

    override fun submitRequest(
        request: CacheRequest,
        adHolder: AdHolder,
        consumer: Consumer2<CacheEntry<CacheRequest>>
    ): BaseViewModel? {
        val entry = CacheEntry(
            request, EntryStatus.DEFAULT, StringDecoder.decode(byteArrayOf(), 146)
        )
        (consumer as ChainedConsumer).accept(entry)
        // No view model is produced, so callers must handle null.
        return null
    }

    companion object {
        // Decoded at class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 217)
            StringDecoder.decode(byteArrayOf(), 241)
        }
    }
}
