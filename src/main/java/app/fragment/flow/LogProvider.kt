package app.fragment.flow

import app.log.AppLog
import hidden.StringDecoder as StringCipher
import app.viewmodel.BaseViewModel
import hidden.StringDecoder

class LogProvider : BaseViewModel() {
    val logger
        get() = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 66))

    companion object {
        @JvmField
        val DEFAULT_LEVEL = 0

        init {
            // Decoded once when the class loads; the results are not kept.
            StringCipher.decode(byteArrayOf(), 206)
            StringDecoder.decode(byteArrayOf(), 174)
        }
    }
}
