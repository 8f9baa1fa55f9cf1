/*
 * Builds OkHttp clients and Retrofit services for network calls, and rewrites JSON payloads whose
 * encrypted field needs decrypting. createService calls buildClient, which sets a shared
 * dispatcher, a disk cache, a header interceptor, a body-level logger and timeouts, and then hands
 * the builder to the caller's configure callback last. All clients built here share one
 * Dispatcher, so its concurrency limits span every service. The proxy bypass depends on
 * AppState.initialized only at build time, so clients built before the flag is set keep bypassing
 * proxies. patchJsonPayload works on raw payload strings, separate from the build path.
 */
package app.session.network

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import android.easy.simpler.rightists.R
import android.os.Build
import androidx.collection.ArrayMap
import app.databinding2.AppState
import app.media.model.Consumer2
import app.core.session.network.adapter.NullSafeAdapter
import app.sysinfo.AesUtil
import app.sysinfo.AppContextHolder
import app.sysinfo.ServerKeys
import com.google.gson.Gson
import hidden.StringDecoder as xrzsz
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/* Retrofit network request */
class NetworkClient {

    /**
     * Returns a direct connection for every URI and ignores connection failures, so requests never
     * go through a system proxy.
     */
    class NoProxySelector : ProxySelector() {

        override fun connectFailed(uri: URI, socketAddress: SocketAddress, e: IOException) {}

        override fun select(uri: URI): MutableList<Proxy> {
            return arrayListOf(Proxy.NO_PROXY)
        }
    }

    /**
     * Appends one header, whose name comes from xrzsz, carrying headerValue; an empty headerValue
     * lets the request pass unchanged.
     */
    class HeaderInterceptor(val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request: Request = chain.request()
            if (headerValue.isNotEmpty()) {
                val builder = request.newBuilder()
                builder.addHeader(xrzsz.OooOo0O(byteArrayOf(), 165), headerValue)
                builder.method(request.method, request.body)
                request = builder.build()
            }
            return chain.proceed(request)
        }
    }

    companion object {
        private val nullInstance : NetworkClient? = null
        /**
         * Created on first use and then reused by every client that buildClient makes.
         */
        val dispatcherLazy = lazy { Dispatcher() }
        /**
         * Read once from a string resource when the companion is first used; any failure leaves it
         * as an empty string, and patchJsonPayload uses it for decryption.
         */
        val appName : String = (try {
            AppContextHolder.application.resources.getString(R.string.c2v)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }) ?: ""
        val cacheMap = ArrayMap<String, ArrayMap<Any, Any>>()

        fun buildClient(configure: Consumer2<OkHttpClient.Builder>?): OkHttpClient {
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.dispatcher(dispatcherLazy.value)

            // Bypass any system proxy until the app state is initialized
            if (! AppState.getInstance().initialized) {
                clientBuilder.proxySelector(NoProxySelector())
            }

            val cacheDirectory = File(
                AppContextHolder.application.cacheDir,
                xrzsz.OooOo0O(byteArrayOf(), 14)
            )
            // 10 * 1024 * 1024 = 10,485,760 bytes of response cache under the app's cache
            // directory.
            clientBuilder.cache(Cache(cacheDirectory, (10 * 1024 * 1024).toLong()))

            // A prefix plus the SDK level and a semicolon, for example prefix + "33;" on API 33,
            // so the value is never empty and the header is always added.
            val headerValue = xrzsz.OooOo0O(byteArrayOf(), 177) + Build.VERSION.SDK_INT + ';'
            clientBuilder.addInterceptor(HeaderInterceptor(headerValue))

            clientBuilder.connectTimeout(10, TimeUnit.SECONDS) // 连接超时
            clientBuilder.readTimeout(300, TimeUnit.SECONDS) // 读取超时
            clientBuilder.writeTimeout(300, TimeUnit.SECONDS) // 写入超时

            clientBuilder.retryOnConnectionFailure(true)

            val logger: HttpLoggingInterceptor.Logger = object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    ServerKeys.instance.info(xrzsz.OooOo0O(byteArrayOf(), 104), message)
                }
            }
            val httpLoggingInterceptor = HttpLoggingInterceptor(logger)
            // BODY level logs headers and full request and response bodies, and each line goes to
            // ServerKeys.instance.info under a fixed tag.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            // It is added after the header interceptor, so the logged requests already carry that
            // header.
            clientBuilder.addInterceptor(httpLoggingInterceptor)

            // Runs last, so the caller's callback can override any setting made above, such as the
            // timeouts or the interceptors.
            if (configure != null) {
                configure.accept(clientBuilder)
            }
            return clientBuilder.build()
        }

        // Decrypts the encrypted field and puts it back as parsed JSON
        @Throws(JSONException::class)
        fun patchJsonPayload(payload: String): String {
            var newPayload = payload
            // An empty payload is returned as is; a non-empty one must be valid JSON, or
            // JSONObject throws JSONException to the caller.
            if (newPayload.isNotEmpty()) {
                val rootObject = JSONObject(payload)
                // A payload without this key comes back unchanged, and so does one whose encrypted
                // string is empty.
                if (!rootObject.has(xrzsz.OooOo0O(byteArrayOf(), 209))) {
                    return payload
                }
                // getString throws JSONException if this key is absent.
                val data = rootObject.getString(xrzsz.OooOo0O(byteArrayOf(), 82))
                if (data.isEmpty()) {
                    return payload
                }
                // appName is passed as both of the last two arguments to decryptAes.
                val parsedBody = AesUtil.decryptAes(data, appName, appName)
                // Decrypted text that starts with this prefix is stored as a JSONArray and
                // anything else as a JSONObject; either constructor throws JSONException if the
                // text doesn't parse.
                if (parsedBody.startsWith(xrzsz.OooOo0O(byteArrayOf(), 180))) {
                    rootObject.put(xrzsz.OooOo0O(byteArrayOf(), 57), JSONArray(parsedBody))
                } else {
                    rootObject.put(
                        xrzsz.OooOo0O(byteArrayOf(), 243),
                        JSONObject(parsedBody)
                    )
                }
                // The object is re-serialized compactly, so whitespace from the original payload
                // is not kept.
                newPayload = rootObject.toString()
            }
            return newPayload
        }

        /**
         * Each call builds a fresh OkHttpClient and Retrofit instance, so services share only the
         * dispatcher.
         */
        fun <T> createService(
                baseUrl: String
                , serviceType: Class<T>
                , configure: Consumer2<OkHttpClient.Builder>?): T {
            // Create the Retrofit instances.
            val client = buildClient(configure)

            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.client(client)
            retrofitBuilder.baseUrl(baseUrl)

            // Rx calls subscribe on the IO scheduler by default; Retrofit tries call adapter
            // factories in the order they were added, so this one comes before NullSafeAdapter.
            val adapterFactory = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
            retrofitBuilder.addCallAdapterFactory(adapterFactory)

            val gson = Gson()
            val converterFactory = GsonConverterFactory.create(gson)
            retrofitBuilder.addConverterFactory(converterFactory)

            val instance = NullSafeAdapter()
            retrofitBuilder.addCallAdapterFactory(instance)
            val retrofit = retrofitBuilder.build()

            return retrofit.create(serviceType)
        }
    }  // companion object
}
