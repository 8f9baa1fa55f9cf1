/*
 * Web event handler that checks an incoming URL for one of two decoded markers. On a match it logs
 * an info message and stores true under the preference key that goes with that marker. Nothing
 * here ever sets these flags back to false.
 */
package app.flags

import android.content.Context
import app.cache.dao.PrefsStore as HostAction
import app.log.AppLog as EventLogDispatcher
import app.web.event.WebEventProvider
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class PrivacyStartupHandler : WebEventProvider {

    override fun onEvent(data: Any) {
        // Data that is not a string, or is empty, is ignored.
        val url = data as? String ?: return
        if (url.isEmpty()) return

        // The first match wins, so a URL containing both markers sets only the first flag.
        when {
            url.contains(StringDecoder.decode(byteArrayOf(), 0)) -> {
                EventLogDispatcher.logInfoMessage(StringCipher.decode(byteArrayOf(), 225))
                HostAction.putBoolean(StringCipher.decode(byteArrayOf(), 19), true)
            }
            url.contains(StringDecoder.decode(byteArrayOf(), 186)) -> {
                EventLogDispatcher.logInfoMessage(StringCipher.decode(byteArrayOf(), 47))
                HostAction.putBoolean(StringCipher.decode(byteArrayOf(), 232), true)
            }
        }
    }

    override fun init(context: Context) {}
}
