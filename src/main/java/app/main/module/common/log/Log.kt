/*
 * Extension on LogTarget that passes the tag and message to AppLog.logPairDebug; the receiver
 * itself is not used.
 */
package app.main.module.common.log

import app.log.AppLog
import app.main.module.support.LogTarget

/** Writes a tagged line to the app's log. */
fun LogTarget.log(tag: String, message: String) {
    AppLog.logPairDebug(tag, message)
}
