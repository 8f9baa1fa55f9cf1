/*
 * Logging front end built on cached TaggedLogger instances. One default logger is created on first
 * use, and further loggers are cached by trimmed tag. Verbose, debug and warn output goes through
 * the log manager's println with numeric priorities 2, 3 and 5. Info and error output goes
 * straight to the BaseLogger. Most helpers format a decoded pattern with the caller's key and
 * value, and they return 0.
 */
package app.log

import android.text.TextUtils
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as StringConcat
import app.logging.BaseLogger
import app.logging.TaggedLogger as LogManager
import app.logging.CloseClickListener as LogcatWriter
import hidden.StringDecoder
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Objects

object AppLog {
    /**
     * Stays null until setTag runs, either directly or from the first read of default.
     */
    var defaultLogger: TaggedLogger? = null
    var loggers = HashMap<String, TaggedLogger>(32)
    /**
     * Maps each raw tag to its trimmed form so repeated tags skip re-trimming.
     */
    var trimmedTags = HashMap<String, String>(32)

    val default: TaggedLogger
        get() {
            // While defaultLogger is null, setTag always assigns a logger, so the !! below cannot
            // fail once this has run.
            if (defaultLogger == null) setTag(TextDecoder.decode(byteArrayOf(), 47))
            return defaultLogger!!
        }

    /**
     * Each deprecated pair helper below passes key and value into its own decoded pattern, logs at
     * verbose priority and always returns 0.
     */
    @Deprecated("")
    @JvmStatic
    fun logPairKeyed(key: String, value: String): Int {
        default.verboseFormat(TextDecoder.decode(byteArrayOf(), 88), key, value)
        return 0
    }

    @Deprecated("")
    fun logPairArgs(key: String, value: String): Int {
        default.verboseFormat(StringDecoder.decode(byteArrayOf(), 57), key, value)
        return 0
    }

    @Deprecated("")
    fun logPairArgsAlt(key: String, value: String): Int {
        default.verboseFormat(StringDecoder.decode(byteArrayOf(), 120), key, value)
        return 0
    }

    @Deprecated("")
    @JvmStatic
    fun logPairDebug(key: String, value: String): Int {
        default.verboseFormat(StringDecoder.decode(byteArrayOf(), 103), key, value)
        return 0
    }

    @Deprecated("")
    fun logPairWarn(key: String, value: String): Int {
        default.verboseFormat(StringDecoder.decode(byteArrayOf(), 245), key, value)
        return 0
    }

    fun logMessage(message: String) = default.warn(message)

    fun logDebugMessage(message: String) = default.debug("", message)

    /**
     * Unlike the println-based helpers, this and logInfoMessage call the BaseLogger with an empty
     * prefix and no throwable.
     */
    fun logErrorMessage(message: String) {
        default.logger.error("", message, null)
    }

    fun logInfoMessage(message: String) {
        default.logger.info("", message, null)
    }

    fun logPairError(key: String, value: String, error: Throwable?): Int {
        // The string template turns a null error into the text "null", so ("k", "v", null) formats
        // the value as "v\nnull".
        default.verboseFormat(StringDecoder.decode(byteArrayOf(), 181), key, "$value\n$error")
        return 0
    }

    fun logError(message: String, error: Throwable?): Int {
        default.warnWithCause(StringDecoder.decode(byteArrayOf(), 41), message, error)
        return 0
    }

    fun logWarnPair(key: String, value: String, error: Throwable?): Int {
        default.verboseFormat(StringDecoder.decode(byteArrayOf(), 110), key, "$value\n$error")
        return 0
    }

    fun logVerboseWithCause(key: String, value: String, error: Throwable?): Int {
        default.verboseFormat(TextDecoder.decode(byteArrayOf(), 8), key, "$value\n$error")
        return 0
    }

    fun logErrorWithCause(key: String, value: String, error: Throwable?): Int {
        default.verboseFormat(TextDecoder.decode(byteArrayOf(), 77), key, "$value\n$error")
        return 0
    }

    fun logWarnWithCause(key: String, value: String, error: Throwable?): Int {
        default.verboseFormat(TextDecoder.decode(byteArrayOf(), 213), key, "$value\n$error")
        return 0
    }

    fun logFormattedError(error: Throwable?, message: String, vararg args: Any?) {
        val taggedLogger = default
        // String.format throws an IllegalFormatException if args do not fit the message pattern.
        val formatted = String.format(message, *args)
        taggedLogger.logger.error("", formatted, error)
    }

    @Synchronized
    fun setTag(tag: String?) {
        val trimmedTag = normalizeTag(tag)
        // A new logger is built only when none exists yet, or when the trimmed tag differs and is
        // non-empty. So setTag("  ") never replaces an existing logger: it trims to "" and is
        // ignored.
        if (defaultLogger == null || (defaultLogger!!.tag != trimmedTag && !TextUtils.isEmpty(trimmedTag))) defaultLogger = TaggedLogger(trimmedTag)
    }

    fun normalizeTag(tag: String?): String {
        // Characters up to and including the space are trimmed from both ends. A cached empty
        // result counts as a miss, so blank tags are trimmed again on every call.
        if (tag == null || TextUtils.isEmpty(tag)) return ""
        val tagEntry = trimmedTags[tag]
        return if (TextUtils.isEmpty(tagEntry)) synchronized(trimmedTags) {
            val trimmedTag = tag.trim { it <= ' ' }
            trimmedTags[tag] = trimmedTag
            trimmedTag
        } else tagEntry!!
    }

    fun stackTraceToString(throwable: Throwable?): String {
        if (throwable == null) return ""

        // Return an empty string if this is just a DNS error
        var tmpException: Throwable? = throwable
        // Walks the whole cause chain, so a nested UnknownHostException also yields "".
        while (tmpException != null) {
            if (tmpException is UnknownHostException) return ""
            tmpException = tmpException.cause
        }

        val sw = StringWriter()
        val printWriter = PrintWriter(sw)
        throwable.printStackTrace(printWriter)
        // Flushing first makes sure the buffered trace text is in the StringWriter before it is
        // read.
        printWriter.flush()
        return sw.toString()
    }

    /**
     * The unlocked read serves the common case, and the locked re-check keeps one logger per key
     * when threads race. Tags such as " net " and "net" share the same logger.
     */
    fun getLogger(tag: String?): TaggedLogger = normalizeTag(tag).let { key ->
        loggers[key] ?: synchronized(loggers) {
            loggers[key] ?: TaggedLogger(key).also { loggers[key] = it }
        }
    }

    class TaggedLogger(val tag: String) {
        val logger: BaseLogger

        init {
            // Make sure the log manager is initialized before creating the writer
            Objects.requireNonNull(LogManager.instanceHolder.value)
            // If the log manager's holder value is null, requireNonNull throws here and
            // construction fails.
            logger = LogcatWriter(tag)
        }

        fun verbose(message: String) {
            LogManager.getInstance().println(2, logger.tag(), StringConcat.concat("", ',', message), null)
        }

        fun debug(prefix: String, message: String) {
            LogManager.getInstance().println(3, logger.tag(), StringConcat.concat(prefix, ',', message), null)
        }

        fun warn(message: String) = warnWithCause("", message, null)

        fun info(message: String) {
            logger.info("", message, null)
        }

        fun error(message: String) {
            logger.error("", message, null)
        }

        /**
         * The message is always treated as a format pattern, even when no args are given.
         */
        fun verboseFormat(message: String, vararg args: Any?) = verbose(message.format(*args))

        fun warnWithCause(key: String, value: String, error: Throwable?) {
            // Only this path and the private println calls above carry a throwable to the log
            // manager.
            LogManager.getInstance().println(5, logger.tag(), StringConcat.concat(key, ',', value), error)
        }
    }

    // Called by app.debug.info.ui.DebugInfoFragment (also as LogHelper), app.binding3.ConsentToggleAction and
    // app.itemlist.BackgroundToggleAction (as EventLogDispatcher).
    @JvmStatic
    fun logInfo(message: String) = logInfoMessage(message)

    @JvmStatic
    fun getInstance(): AppLog = this

    /** The tracking value the debug info dialog's token row reads; nothing in the tree sets it. */
    val trackingKey = androidx.lifecycle.MutableLiveData<app.util.lazy.LazyValue<*>?>()
}
