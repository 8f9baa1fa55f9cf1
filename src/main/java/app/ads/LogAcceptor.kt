package app.ads

import app.cache.entry.CacheEntry
import app.cache.entry.EventInfo
import app.logging.BaseLogger
import app.media.model.Consumer2
import app.ui.feature.settings.SettingsTags
import hidden.StringDecoder

object LogAcceptor: Consumer2<app.cache.entry.CacheEntry<app.cache.entry.EventInfo.CacheRequest>> {

    override fun accept(t: CacheEntry<EventInfo.CacheRequest>) {
        BaseLogger.log(SettingsTags.TAG, app.text.StringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 249) + t)
    }
}
