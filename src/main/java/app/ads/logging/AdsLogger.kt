/*
 * Passes each tag and message unchanged to AppLog.logPairDebug, adding no formatting or filtering
 * of its own.
 */
package app.ads.logging

import app.log.AppLog

/** Log of the ad layer (written from its caller, app.ads.CloseClickListener): tag and message to the app log. */
object AdsLogger {
    fun log(tag: String, message: String) {
        AppLog.logPairDebug(tag, message)
    }
}
