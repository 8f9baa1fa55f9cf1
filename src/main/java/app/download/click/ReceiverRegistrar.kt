package app.download.click

import android.content.Context
import android.content.IntentFilter
import app.cache.dao.KvStore
import app.cache.dao.KvStringReader
import hidden.StringDecoder as TextDecoder
import app.browser.web.UrlService
import hidden.StringDecoder
import ooOOoO00.OooOo0O.OooOo0O.oOOo0Ooo.OooOo0O
import ooOOoO00.OooOo0O.OooOo0O.oo0o00o.o00ooOo.o00ooOo.o0oOOooo
import ooOoO0O0.o0O0000O_2

class ReceiverRegistrar : UrlService {
    lateinit var receiver: ActionReceiver

    override fun init(context: Context?) {
        context ?: return
        if (::receiver.isInitialized) return
        val created = ActionReceiver(context)
        receiver = created
        if (!created.registered.compareAndSet(false, true)) return
        val filter = IntentFilter().also {
            it.addAction(StringDecoder.decode(byteArrayOf(), 249))
            it.addAction(TextDecoder.decode(byteArrayOf(), 113))
        }
        created.appContext.registerReceiver(created, filter)
    }

    override fun openUrl(url: String) {
        val prefix = StringDecoder.decode(byteArrayOf(), 184)
        val hashCode = url.hashCode()
        val bytes = byteArrayOf()
        val key = KvStore.scopedKey(
            prefix,
            o0O0000O_2.OooOo0O.o00OoO00(o0O0000O_2.o00ooOo_3, bytes, 0, 0, 3).oOOo0Ooo(),
            null
        )
        val worker = KvStore.worker()
        val single = o0oOOooo(KvStringReader(key)).o00ooOo(worker.scheduler())
        OooOo0O.oo0o00o(single, null, DownloadClickAction(url, key), 1)
    }
}
