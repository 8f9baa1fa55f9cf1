package app.config.store

import androidx.collection.arrayMapOf
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

object ConfigFactory {

    @JvmStatic
    fun singleEntryMap(value: String): Map<String, String> {
        return arrayMapOf(
            StringCipher.decode(byteArrayOf(), 179) to value
        )
    }

    // Decoded at load time; the results are not used.
    init {
        StringCipher.decode(byteArrayOf(), 151)
        StringDecoder.decode(byteArrayOf(), 191)
        StringCipher.decode(byteArrayOf(), 78)
        StringDecoder.decode(byteArrayOf(), 56)
        StringCipher.decode(byteArrayOf(), 177)
        StringCipher.decode(byteArrayOf(), 122)
        StringDecoder.decode(byteArrayOf(), 95)
    }
}
