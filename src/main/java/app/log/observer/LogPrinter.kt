/*
 * Implements ListItem by writing each log line to the xlog Log, with any throwable's stack trace
 * added to the message, after each instance loads two native libraries.
 */
package app.log.observer

import app.logging.ListItem
import com.tencent.mars.xlog.Log
import hidden.StringDecoder as xrzsz
import hidden.StringDecoder as OooOo0O

class LogPrinter : ListItem {

    companion object {
        init {
            xrzsz.decode(byteArrayOf(), 147)
        }

        /**
         * Level 0 matches no branch in println, so it is written at info level.
         */
        const val DEFAULT_LEVEL = 0
    }

    init {
        // System.loadLibrary throws UnsatisfiedLinkError if the library cannot be found, which
        // makes construction fail.
        System.loadLibrary(OooOo0O.decode(byteArrayOf(), 198))

        System.loadLibrary(OooOo0O.decode(byteArrayOf(), 222))
    }

    override fun println(loglevel: Int, tag: String, string: String, throwable: Throwable?) {

        // If a throwable is given, the message becomes the text, then a decoded separator, then
        // the text from AppLog.stackTraceToString.
        val message = if (throwable != null) {
            string + OooOo0O.decode(byteArrayOf(), 22) + app.log.AppLog.stackTraceToString(
                throwable
            )
        } else {
            string
        }


        // Levels follow android.util.Log: 2 verbose, 3 debug, 5 warn, 6 error, anything else info.
        when (loglevel) {
            2 -> Log.v(tag, message)
            3 -> Log.d(tag, message)
            5 -> Log.w(tag, message)
            6 -> Log.e(tag, message)
            else -> {
                Log.i(tag, message);
            }
        }
    }


}
