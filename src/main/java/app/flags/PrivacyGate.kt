/*
 * Decides whether the privacy block is in force. Connection info is fetched through the router the
 * first time it is needed, and the stored flag is read once to seed a LiveData that observers and
 * isBlocked share.
 */
package app.flags

import androidx.lifecycle.MutableLiveData
import app.cache.dao.PrefsStore as HostAction
import app.log.AppLog as EventLogDispatcher
import app.common.RouterNavigator
import app.main.core.router.connection.ConnectionInfo
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

object PrivacyGate {
    private val configLazy = lazy {
        RouterNavigator.navigateTo(StringDecoder.decode(byteArrayOf(), 45)) as ConnectionInfo?
    }

    val config: ConnectionInfo? by configLazy

    // Defaults to blocked when no connection info is available.
    private val flagLazy = lazy {
        HostAction.getBoolean(StringDecoder.decode(byteArrayOf(), 161), config == null)
    }

    /**
     * Reading flagLazy here also resolves config, so both lookups run as soon as the object loads.
     */
    val blockedLiveData = MutableLiveData(flagLazy.value)

    fun isBlocked(): Boolean {
        // Without connection info the answer is blocked whatever the LiveData holds, and a debug
        // message is logged.
        if (config == null) {
            EventLogDispatcher.logDebugMessage(StringCipher.decode(byteArrayOf(), 13))
            return true
        }
        // A null LiveData value counts as not blocked.
        return blockedLiveData.value == true
    }

    // Decoded at load time; the results are not used.
    init {
        StringDecoder.decode(byteArrayOf(), 2)
        StringDecoder.decode(byteArrayOf(), 232)
    }
}
