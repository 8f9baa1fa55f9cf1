/*
 * Writes info messages through one shared logger, each prefixed by its tag and a space.
 */
package ui.helpers

import app.log.AppLog
import hidden.StringDecoder as StringCipher

internal object Logger {

    internal val logger = AppLog.getLogger(StringCipher.decode(byteArrayOf(), 132))

    internal fun log(tag: String, info: String) {
        logger.info("$tag $info")
    }
}
