package app.util3

import app.account.sync.SessionManager
import hidden.StringDecoder as StringCipher

object FlagUtil {
    init {
        StringCipher.decode(byteArrayOf(), 154)
        StringCipher.decode(byteArrayOf(), 9)
    }

    @JvmStatic
    fun isFlagOff(): Boolean {
        return SessionManager.getSession().getSwitchConfig()?.isAudited() == false
    }
}
