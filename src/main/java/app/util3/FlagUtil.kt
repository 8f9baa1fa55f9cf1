/*
 * isFlagOff is true only when a startup config exists and its isAudited() returns false; a missing
 * config gives false.
 */
package app.util3

import app.core.data.common.repo.source.config.ConfigRepository
import hidden.StringDecoder as StringCipher

object FlagUtil {
    init {
        StringCipher.decode(byteArrayOf(), 154)
        StringCipher.decode(byteArrayOf(), 9)
    }

    @JvmStatic
    fun isFlagOff(): Boolean {
        return ConfigRepository.getInstance().getStartupConfig()?.isAudited() == false
    }
}
