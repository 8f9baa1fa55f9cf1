/*
 * Passes each cache entry to the wrapped delegate first, then to every callback registered on the
 * shared SessionStore, in registration order.
 */
package app.ads

import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.media.model.Consumer2

class ChainedConsumer(private val delegate: Consumer2<CacheEntry<CacheRequest>>) : Consumer2<CacheEntry<CacheRequest>> {
    override fun accept(o: CacheEntry<CacheRequest>) {
        val entry = o
        delegate.accept(entry)
        val callbacks = SessionStore.getInstance().callbacks
        for (cb in callbacks) {
            cb.accept(entry)
        }
    }
}
