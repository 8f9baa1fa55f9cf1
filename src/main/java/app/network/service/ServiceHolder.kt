package app.network.service

import OooOOOO.oo0O000
import OooOoO.OooOo0O.OooOo0O.OooOo0O.oo0o00o_2
import app.network.client.HttpClientFactory
import hidden.StringDecoder as DecodeUtils
import hidden.StringDecoder

/**
 * Holds the lazily created [ApiService] used for the network calls.
 */
object ServiceHolder {

    @JvmField
    val serviceLazy: Lazy<ApiService> = lazy {
        var baseUrl = StringDecoder.decode(byteArrayOf(), 22)
        // Append a suffix when the base URL does not end with '/'.
        if (baseUrl.length > 0 && baseUrl[baseUrl.length - 1] != '/') {
            val urlBuilder = DecodeUtils.newBuilder(baseUrl)
            baseUrl = DecodeUtils.appendDecoded(byteArrayOf(-97), 6, urlBuilder)
        }

        val builder = oo0O000.oOOOo0oo()
        builder.OooOo0O(baseUrl)
        val converterFactory = OooOOOO.oOOOoO0O.OooOo0O.OooOo0O.o0oOOooo(
            oO0o0OoO.OooOo0O.OooOo0O.OooOo0O.OooOo0O()
        )
        builder.o00OoO00.add(converterFactory)
        val callAdapterFactory = oo0o00o_2.oOOOo0oo(ooOOoO00.OooOo0O.OooOo0O.ooOOoO00.OooOo0O.oOOOo0oo_3)
        builder.o00ooOo.add(callAdapterFactory)
        builder.o0oOOooo(HttpClientFactory.create(true, true))

        builder.oOOOo0oo().oOOOo0oo(ApiService::class.java)
    }
}
