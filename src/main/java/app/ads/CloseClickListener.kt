package app.ads

import app.ads.logging.AdsLogger
import app.cache.entry.CacheEntry
import app.cache.entry.EventInfo
import hidden.StringDecoder as StringCipher
import app.media.model.Consumer2
import app.ui.feature.model.AdHolder
import app.ui.feature.model.BaseViewModel
import hidden.StringDecoder

class CloseClickListener : ContentFrameBinding {
    override fun subscribe(request: EventInfo.CacheRequest, consumer: Consumer2<CacheEntry<EventInfo.CacheRequest>>): Boolean {
        consumer.accept(CacheEntry(request, EventInfo.Key.DEFAULT, StringCipher.decode(byteArrayOf(), 201)))
        return false
    }

    override fun onStart() {
        AdsLogger.log(StringDecoder.decode(byteArrayOf(), 131), StringCipher.decode(byteArrayOf(), 254))
    }

    override fun onStop() {
        AdsLogger.log(StringCipher.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 14))
    }

    override fun resolveId(s: String): Int = 0

    override fun openSession(
        request: EventInfo.CacheRequest,
        adHolder: AdHolder,
        consumer: Consumer2<CacheEntry<EventInfo.CacheRequest>>
    ): BaseViewModel? {
        val entry = CacheEntry(
            request, EventInfo.Key.DEFAULT, StringDecoder.decode(byteArrayOf(), 146)
        )
        (consumer as ChainedConsumer).accept(entry)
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
