package app.ads

import app.cache.entry.CacheEntry
import app.cache.entry.EventInfo
import app.media.model.Consumer2

class ChainedConsumer(private val delegate: Consumer2<Any>) : Consumer2<Any> {
    override fun accept(o: Any) {
        val entry = o as CacheEntry<EventInfo.CacheRequest>
        delegate.accept(entry)
        val callbacks = SessionStore.getInstance().callbacks
        for (cb in callbacks) {
            cb.accept(entry)
        }
    }
}
