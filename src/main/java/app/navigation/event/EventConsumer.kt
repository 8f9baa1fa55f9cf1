/*
 * Adapts cache-entry events to a CloseClickListener. Each accepted entry is logged and must carry
 * a non-null value. The shared EventCounter.count is then reset to 0, and the entry's status tag
 * selects at most one listener callback.
 */
package app.navigation.event

import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.cache.entry.request.EntryStatus
import hidden.StringDecoder as TextDecoder
import app.log.AppLog
import app.media.model.Consumer2
import hidden.StringDecoder
import java.util.Objects

class EventConsumer(@JvmField val target: CloseClickListener) :
    Consumer2<CacheEntry<CacheRequest>> {

    override fun accept(event: CacheEntry<CacheRequest>) {
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 97))
        log.info(TextDecoder.decode(byteArrayOf(), 137) + event + "]")
        // If the entry has no value, this throws NullPointerException before the counter reset and
        // before any callback runs.
        Objects.requireNonNull(event.value as CacheRequest?)
        EventCounter.count = 0
        val log2 =
            AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 97))
        log2.info(StringDecoder.decode(byteArrayOf(), 150) + EventCounter.count + "]")

        // A tag outside these six, including null, triggers no callback. Only SHOWN passes data to
        // the listener, namely the entry's key.
        when (event.tag) {
            EntryStatus.LOADING -> target.onLoading()
            EntryStatus.LOADED -> target.onSuccess()
            EntryStatus.SHOWN -> target.onMessage(event.key)
            EntryStatus.CLOSED -> target.onClose()
            EntryStatus.UNAVAILABLE -> target.onEmpty()
            EntryStatus.DISMISSED -> target.onCancel()
            else -> {}
        }
    }
}
