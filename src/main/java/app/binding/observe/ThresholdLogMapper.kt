/*
 * Turns an elapsed time in milliseconds into a Completable for an RxJava chain. Above 1000 it logs
 * a skip message with the key and completes at once. Otherwise it logs a run message, emits an
 * event, passes the current time to PrefsStore.putLong under the key, and returns a Completable
 * built from a KvStore write of that time.
 */
package app.binding.observe

import app.event.listener.Logger as EventReporter
import app.cache.dao.KvLongWriter
import app.cache.dao.KvStore
import app.cache.dao.PrefsStore
import app.log.AppLog
import hidden.StringDecoder as MessageBuilder
import hidden.StringDecoder as EncodedStrings
import hidden.StringDecoder
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ThresholdLogMapper(val key: String) : Function<Long, Completable> {
    override fun apply(elapsed: Long): Completable =
        if (elapsed > 1000L) {
            val logger = AppLog.getLogger(EncodedStrings.decode(byteArrayOf(), 33))
            val builder = StringBuilder()
            MessageBuilder.appendSkipMessage(byteArrayOf(), 127, builder, key)
            logger.debug("", builder.append(EncodedStrings.decode(byteArrayOf(), 214)).append(elapsed).toString())
            Completable.complete()
        } else {
            val now = System.currentTimeMillis()

            val logger = AppLog.getLogger(EncodedStrings.decode(byteArrayOf(), 33))
            val builder = StringBuilder()
            MessageBuilder.appendRunMessage(byteArrayOf(), 246, builder, key)
            logger.info(builder.append(StringDecoder.decode(byteArrayOf(), 21)).append(now).toString())
            EventReporter.instance.emitEvent(EncodedStrings.decode(byteArrayOf(), 252))

            // This store call runs as soon as apply is called, while the Single below runs only
            // when the returned Completable is subscribed.
            PrefsStore.putLong(key, now)
            val store = KvStore.cacheWriter
            // The callable built from the key and the same now value runs on the store's ioThread
            // scheduler, and ResultMapper.instance maps its result into the Completable.
            val written = Single.fromCallable(KvLongWriter(key, now))
                .subscribeOn(store.ioThread())
            written.flatMapCompletable(ResultMapper.instance)
        }
}
