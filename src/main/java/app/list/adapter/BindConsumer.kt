/*
 * Forwards the tag of each cache entry result to the adapter's item consumer.
 */
package app.list.adapter

import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.media.model.Consumer2

class BindConsumer(val target: ItemAdapter) : Consumer2<CacheEntry<CacheRequest>> {
    override fun accept(eventInfo: CacheEntry<CacheRequest>) {
        target.itemConsumer.accept(eventInfo.tag)
    }
}
