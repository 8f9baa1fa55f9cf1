package app.config.store

import androidx.collection.arrayMapOf
import app.config.api.ConfigApi
import app.session.network.NetworkClient
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

object ConfigFactory {

    @JvmStatic
    fun singleEntryMap(value: String): Map<String, String> {
        return arrayMapOf(
            StringCipher.decode(byteArrayOf(), 179) to value
        )
    }

    /**
     * The config server's API (app.config.api.ConfigApi) on the app's network client. The server's address is
     * hidden in the app and empty here, so creating the client throws and the callers' failure branches run.
     */
    @JvmStatic
    fun create(): ConfigApi = NetworkClient.createService(baseUrl, ConfigApi::class.java, null)

    private const val baseUrl = ""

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
