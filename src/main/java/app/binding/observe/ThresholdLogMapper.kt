package app.binding.observe

import app.analytics.core.event.reporter.EventReporter
import app.cache.dao.KvLongWriter
import app.cache.dao.KvStore
import app.cache.dao.PrefsStore
import app.log.AppLog
import app.shared.format.builder.MessageBuilder
import hidden.StringDecoder as EncodedStrings
import hidden.StringDecoder
import ooOOoO00.OooOo0O.OooOo0O.o00ooOo.o00OoO00_2

class ThresholdLogMapper(val key: String) : o00OoO00_2<Long, ooOOoO00.OooOo0O.OooOo0O.oOOOo0oo.OooOo0O> {
    override fun apply(elapsed: Long): ooOOoO00.OooOo0O.OooOo0O.oOOOo0oo.OooOo0O =
        if (elapsed > 1000L) {
            val logger = AppLog.getLogger(EncodedStrings.decode(byteArrayOf(), 33))
            val builder = StringBuilder()
            MessageBuilder.appendSkipMessage(byteArrayOf(), 127, builder, key)
            logger.debug("", builder.append(EncodedStrings.decode(byteArrayOf(), 214)).append(elapsed).toString())
            ooOOoO00.OooOo0O.OooOo0O.oo0o00o.o00ooOo.OooOo0O.oOOOo0oo.OooOo0O
        } else {
            val now = System.currentTimeMillis()

            val logger = AppLog.getLogger(EncodedStrings.decode(byteArrayOf(), 33))
            val builder = StringBuilder()
            MessageBuilder.appendRunMessage(byteArrayOf(), 246, builder, key)
            logger.info(builder.append(StringDecoder.decode(byteArrayOf(), 21)).append(now).toString())
            EventReporter.instance.report(EncodedStrings.decode(byteArrayOf(), 252))

            PrefsStore.putLong(key, now)
            val store = KvStore.current()
            val written = ooOOoO00.OooOo0O.OooOo0O.oo0o00o.o00ooOo.o00ooOo.o0oOOooo(KvLongWriter(key, now))
                .o00ooOo(store.scheduler())
            ooOOoO00.OooOo0O.OooOo0O.oo0o00o.o00ooOo.o00ooOo.oOOOo0oo(written, ResultMapper)
        }
}
