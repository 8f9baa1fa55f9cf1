/*
 * Acts as the shared logging front end. println builds the full tag from tagPrefix, a decoded
 * piece and the caller's tag, then forwards everything to the sink held in its LazyValue, which
 * create() makes an AndroidLogSink. Because enabled starts false, that sink drops output until the
 * flag is set true.
 */
package app.logging

import app.util.lazy.LazyValue
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder as TextFormatter
import app.logging.ListItem as TaggedLogSink
import hidden.StringDecoder
import kotlin.jvm.JvmStatic

class TaggedLogger : LazyValue<Any>(), TaggedLogSink {
    var tagPrefix: String = StringDecoder.decode(byteArrayOf(), 49)

    var enabled: Boolean = false

    override fun create(): Any {
        return AndroidLogSink()
    }

    override fun println(level: Int, tag: String, message: String, throwable: Throwable?) {
        val taggedMessage = TextFormatter.appendAndBuild(byteArrayOf(), 26, StringBuilder().append(tagPrefix), tag)
        (value as TaggedLogSink).println(level, taggedMessage, message, throwable)
    }

    companion object {
        val instanceHolder = lazy { TaggedLogger() }

        init {
            // Result is discarded
            StringCodec.decode(byteArrayOf(), 90)
        }

        @JvmStatic
        fun getInstance(): TaggedLogger = instanceHolder.value
    }
}
