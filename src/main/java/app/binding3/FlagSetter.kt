/*
 * Callback that ignores the KvEntry it receives, logs its constructor flag and copies that flag
 * into FlagHolder.
 */
package app.binding3

import app.cache.dao.KvEntry
import app.log.AppLog
import app.settings.wrap.FlagHolder
import hidden.StringDecoder as TextDecoder

class FlagSetter(private val flag: Boolean) : Function1<KvEntry, Unit> {
    override fun invoke(p1: KvEntry) {
        AppLog.logInfoMessage(TextDecoder.decode(byteArrayOf(), 254) + flag)
        FlagHolder.flag = flag
    }
}
