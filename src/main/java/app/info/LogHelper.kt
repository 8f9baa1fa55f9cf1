/*
 * Wraps one named AppLog logger and joins the category and message with a space for each debug,
 * info or error call.
 */
package app.info

import app.log.AppLog
import hidden.StringDecoder

object LogHelper {
    val logger = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 121))

    fun debug(category: String, message: String) {
        logger.debug("", category + " " + message)
    }

    fun info(category: String, message: String) {
        logger.info(category + " " + message)
    }

    fun error(category: String, message: String) {
        logger.error(category + " " + message)
    }
}
