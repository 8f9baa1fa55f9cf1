/*
 * Writes log lines to Android's Log. Output is dropped while the shared TaggedLogger is disabled,
 * and when a throwable is given, a decoded string and the throwable's stack trace are appended to
 * the content.
 */
package app.logging

import android.util.Log
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder as TextFormatter
import app.logging.ListItem as TaggedLogSink

class AndroidLogSink : TaggedLogSink {
    override fun println(level: Int, fullTag: String, content: String, throwable: Throwable?) {
        if (!TaggedLogger.getInstance().enabled) {
            return
        }
        val processedContent = throwable?.let {
            TextFormatter.newBuilder(content)
                .append(StringCodec.decode(byteArrayOf(), 155))
                .append(Log.getStackTraceString(it))
                .toString()
        } ?: content

        Log.println(level, fullTag, processedContent)
    }
}
