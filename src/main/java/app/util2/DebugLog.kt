/*
 * Sends the tag and message, joined by one space, at info level to a single AppLog logger.
 */
package app.util2

import app.log.AppLog
import hidden.StringDecoder as StringCipher

/** 调试日志工具 */
object DebugLog {
    private val logger = AppLog.getLogger(StringCipher.decode(byteArrayOf(), 78))
    fun log(tag: String, message: String) {


        val log = logger
        log.info(tag + " " + message)
    }
}
