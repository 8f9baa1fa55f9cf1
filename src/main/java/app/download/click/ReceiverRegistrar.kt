/*
 * Connects download click handling to the UrlService hooks: init creates and registers one
 * ActionReceiver, and openUrl runs a KvStringReader off the caller's thread and passes the result
 * to DownloadClickAction.
 */
package app.download.click

import android.content.Context
import android.content.IntentFilter
import app.cache.dao.KvStore
import app.cache.dao.KvStringReader
import hidden.StringDecoder as TextDecoder
import app.browser.web.UrlService
import hidden.StringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import okio.ByteString.Companion.toByteString

class ReceiverRegistrar : UrlService {
    lateinit var receiver: ActionReceiver

    override fun init(context: Context?) {
        context ?: return
        // A repeated init returns here, and the compareAndSet below also keeps the receiver from
        // being registered twice.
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

    override fun openUrl(url: String?) {
        val prefix = StringDecoder.decode(byteArrayOf(), 184)
        val hashCode = url.hashCode()
        val bytes = byteArrayOf()
        val key = KvStore.buildKey(
            prefix,
            bytes.toByteString().hex(),
            null
        )
        val worker = KvStore.cacheWriter
        // The read runs on the cache writer's IO thread, and its success value goes to
        // DownloadClickAction with the url and the same key.
        val single = Single.fromCallable(KvStringReader(key)).subscribeOn(worker.ioThread())
        single.subscribeBy(onSuccess = DownloadClickAction(url, key))
    }
}
