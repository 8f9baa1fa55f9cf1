/*
 * Base for loggers that send messages through the shared TaggedLogger under a tag that a subclass
 * supplies by overriding getTag(). The base getTag() throws, so every logging call fails without
 * that override. logJson serializes with Gson and hands the text to logMultiline, which
 * pretty-prints JSON and writes it one piece per info line, framed by a header and a footer.
 */
package app.logging

import android.util.Log
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder as TextFormatter
import com.google.gson.Gson
import hidden.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class BaseLogger {
    var prefix: String = StringDecoder.decode(byteArrayOf(), 56)

    val headerLine: String = StringCodec.decode(byteArrayOf(), 190)

    val footerLine: String = StringCodec.decode(byteArrayOf(), 121)

    val entryLabel: String = StringCodec.decode(byteArrayOf(), 100)

    // Delimiter used to break the formatted text into log lines
    val splitDelimiter: String = System.getProperties().getProperty(StringDecoder.decode(byteArrayOf(), 70))
        ?: StringDecoder.decode(byteArrayOf(), 203)

    fun tag(): String = getTag()

    open fun getTag(): String {
        throw NullPointerException()
    }

    fun error(str: String, str2: String, th: Throwable? = null) {
        TaggedLogger.getInstance().println(Log.ERROR, tag(), TextFormatter.join(str, ',', str2), th)
    }

    fun info(str: String, str2: String, th: Throwable? = null) {
        // Priority 4 is Log.INFO written as a literal.
        TaggedLogger.getInstance().println(4, tag(), TextFormatter.join(str, ',', str2), th)
    }

    fun warn(str: String, str2: String, th: Throwable? = null) {
        TaggedLogger.getInstance().println(Log.WARN, tag(), TextFormatter.join(str, ',', str2), th)
    }

    fun log(str: String, str2: String, th: Throwable? = null) {
        TaggedLogger.getInstance().println(Log.DEBUG, tag(), TextFormatter.join(str, ',', str2), th)
    }

    fun logJson(str: String, obj: Any?) {
        // A null object or a Gson failure leaves this empty, so logMultiline still prints the
        // header, a size line with length 0 and one line count, one empty entry and the footer.
        var gsonUtil = ""

        try {
            if (obj != null) {
                gsonUtil = Gson().toJson(obj) ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        logMultiline(str, gsonUtil)
    }

    fun logMultiline(str: String, str2: String) {
        var formattedStr = str2

        // Malformed JSON raises JSONException, which is swallowed, so the raw text is logged
        // unchanged.
        try {
            when {
                str2.startsWith(StringCodec.decode(byteArrayOf(), 3)) -> {
                    formattedStr = JSONObject(str2).toString(4)
                }
                str2.startsWith(StringCodec.decode(byteArrayOf(), 44)) -> {
                    formattedStr = JSONArray(str2).toString(4)
                }
            }
        } catch (e: JSONException) {
        }

        val lines = formattedStr.split(splitDelimiter)

        info(str, headerLine)
        // The length comes from the unformatted str2, but the count is of the formatted lines, so
        // a short compact JSON object can report several lines.
        info(
            str,
            entryLabel + StringCodec.decode(byteArrayOf(), 159) + str2.length +
                StringCodec.decode(byteArrayOf(), 60) + lines.size
        )

        for (line in lines) {
            info(str, entryLabel + " " + line)
        }

        info(str, footerLine)
    }

    companion object {
        /** Logs [message] under [subClass] through the logger [category] (its tag heads the line). */
        @JvmStatic
        fun log(category: BaseLogger, subClass: String, message: String) {
            category.info(subClass, message)
        }
    }
}
