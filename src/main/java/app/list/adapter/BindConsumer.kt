package app.list.adapter

import app.cache.entry.CacheEntry
import app.media.model.Consumer2

class BindConsumer(val target: ItemAdapter) : Consumer2<CacheEntry> {
    override fun accept(eventInfo: CacheEntry) {
        target.itemConsumer.accept(eventInfo.tag)
    }
}
