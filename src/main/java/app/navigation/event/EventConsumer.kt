package app.navigation.event

import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import hidden.StringDecoder as TextDecoder
import app.log.AppLog
import app.media.model.Consumer2
import hidden.StringDecoder
import java.util.Objects

class EventConsumer(@JvmField val target: CloseClickListener) :
    Consumer2 {

    override fun accept(event: Any?) {
        event as CacheEntry
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 97))
        log.info(TextDecoder.decode(byteArrayOf(), 137) + event + "]")
        Objects.requireNonNull(event.value as CacheRequest?)
        EventCounter.count = 0
        val log2 =
            AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 97))
        log2.info(StringDecoder.decode(byteArrayOf(), 150) + EventCounter.count + "]")

        when (event.tag) {
            CacheEntry.Tag.ADD -> target.onShow()
            CacheEntry.Tag.DELETE -> target.onHide()
            CacheEntry.Tag.MODIFY_KEY -> target.onReset()
            CacheEntry.Tag.MODIFY -> target.onRefresh()
            CacheEntry.Tag.ATTACH -> target.onStart()
            CacheEntry.Tag.DETACH -> target.onStop()
            CacheEntry.Tag.NONE -> target.onClose()
            CacheEntry.Tag.CLEAR -> target.onKey(event.key)
            else -> {}
        }
    }
}
