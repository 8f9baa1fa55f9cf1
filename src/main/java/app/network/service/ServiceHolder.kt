/*
 * Builds a single Retrofit-backed ApiService on first access to serviceLazy and returns the same
 * instance afterwards. Kotlin's default lazy is synchronized, so the block runs once even when
 * first accesses happen at the same time. The base URL is normalized before use. Responses are
 * converted with Gson, calls are adapted to RxJava 3 on the io scheduler, and the HTTP client
 * comes from HttpClientFactory.getClient(true, true).
 */
package app.network.service

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import app.net.http.client.HttpClients as HttpClientFactory
import app.network.service.HotspotService as ApiService
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.converter.gson.GsonConverterFactory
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

        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        val converterFactory = GsonConverterFactory.create(
            Gson()
        )
        builder.addConverterFactory(converterFactory)
        // Calls made through this factory subscribe on the io scheduler, so callers need not add
        // subscribeOn themselves.
        val callAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
        builder.addCallAdapterFactory(callAdapterFactory)
        builder.client(HttpClientFactory.getClient(true, true))

        // create returns a proxy that implements the ApiService interface from its annotated
        // methods.
        builder.build().create(ApiService::class.java)
    }
}
