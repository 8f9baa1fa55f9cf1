/*
 * Wraps one logger, created when the object is first used, behind two methods that each join the
 * identifier and details with a single space before logging.
 */
package app.common2

import hidden.StringDecoder

object AppLog {
    private val logger = app.log.AppLog.getLogger(
        StringDecoder.decode(byteArrayOf(),65)
    )

    fun logInfo(identifier: String, details: String) {
        logger.debug("", identifier + " " + details)
    }

    fun logWarning(identifier: String, details: String) {
        logger.info(identifier + " " + details)
    }

    /** The same object, for the callers that write AppLog.instance. */
    val instance: AppLog get() = this
}
