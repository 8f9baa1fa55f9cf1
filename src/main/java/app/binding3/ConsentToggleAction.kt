/*
 * Handles a boolean toggle: it logs the value, stores a flag resolved from it in FlagHolder, and
 * only when false passes the host's data to SessionStore.
 */
package app.binding3

import app.ads.SessionStore
import app.log.AppLog
import app.settings.wrap.FlagHolder
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as TextFormatter
import com.app.ui.Host

class ConsentToggleAction(private val target: Host) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        AppLog.logInfo(TextDecoder.decode(byteArrayOf(), 13) + p1)
        FlagHolder.flag = TextFormatter.resolveFlag(byteArrayOf(), 222, p1)
        if (!p1) {
            SessionStore.getInstance().update(target.data)
        }
    }
}
