/*
 * Builds and keeps up to four OkHttp clients, one for each mix of redirect following and offline
 * caching. getClient turns the two flags into a slot. On the first call for that slot it assembles
 * a client from a no-proxy selector, the shared header interceptor, the offline-cache interceptor
 * when asked, one shared disk cache, optional debug logging and fixed timeouts. setContext must
 * run before the first getClient call, since both getClient and the offline interceptor
 * dereference appContext with !!.
 */
package app.net.http.client

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.common.core.lib.net.http.logging.BaseViewModel
import app.common.core.lib.net.http.logging.BoostFragment
import app.common.core.lib.net.http.logging.ContentFrameBinding
import app.log.AppLog
import hidden.StringDecoder as StringHelper
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object HttpClients {

    /**
     * Indexed by the slot that getClient computes; a null entry means that flag combination has
     * not been built yet.
     */
    @JvmField
    val clientCache = arrayOfNulls<OkHttpClient>(4)
    @JvmField
    var appContext: Context? = null
    @JvmField
    var debugEnabled = false
    // One cache for all the clients, as they share its folder
    @JvmField
    var cache: Cache? = null
    @JvmField
    val offlineMarker: OfflineMarker = object : OfflineMarker {}

    @JvmField
    val offlineCacheInterceptor: Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // A null manager or a null active network both count as offline.
            val manager: ConnectivityManager? = ContextCompat.getSystemService(appContext!!, ConnectivityManager::class.java)
            val activeNetwork: NetworkInfo? = manager?.activeNetworkInfo
            val connected = activeNetwork?.isConnected ?: false
            if (connected) {
                return chain.proceed(chain.request())
            }

            // Without a connection the request header gets a value built from 28 days in seconds, so the cache answers
            val maxStaleSeconds = TimeUnit.DAYS.toSeconds(28L)

            // Rebuilds the request with one header set, then lets the rest of the chain answer it.
            return chain.proceed(chain.request().newBuilder()
                    .header(StringDecoder.decode(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 221) + maxStaleSeconds)
                    .build())
        }
    }

    /**
     * Its value is built once, when the object initializes, from a StringDecoder prefix followed
     * by Build.VERSION.SDK_INT.
     */
    @JvmField
    val headerInterceptor: HeaderInterceptor = HeaderInterceptor(
            StringHelper.appendDecoded(byteArrayOf(41), 153,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 124)).append(Build.VERSION.SDK_INT)))

    init {
        TextDecoder.decode(byteArrayOf(), 138)
    }

    @JvmStatic
    fun getClient(followRedirects: Boolean, useOfflineCache: Boolean): OkHttpClient {
        // Slot mapping: follow and offline gives 1, follow only gives 0, neither gives 2, offline
        // only gives 3; for example getClient(false, true) lands in slot 3.
        var cacheSlot = 0
        if (followRedirects) {
            cacheSlot = if (useOfflineCache) 1 else 0//本地缓存
        } else if (!useOfflineCache) {
            cacheSlot = 2
        } else {
            cacheSlot = 3
        }
        var client = clientCache[cacheSlot]
        if (null == client) {
            // Every URI gets NO_PROXY, so these clients connect directly whatever the system proxy
            // settings are, and failed connections are ignored.
            val builder = OkHttpClient.Builder().proxySelector(object : ProxySelector() {
                override fun connectFailed(uri: URI?, sa: SocketAddress?, e: IOException?) {

                }

                override fun select(uri: URI?): MutableList<Proxy> {
                    return Collections.singletonList(Proxy.NO_PROXY)
                }

            }).addInterceptor(headerInterceptor)
            // Added after the header interceptor, so it runs second and sees the request with that
            // header already set.
            if (useOfflineCache) {
                builder.addInterceptor(offlineCacheInterceptor)
            }

            //设置缓存
            val cacheLoc = File(appContext!!.cacheDir, StringDecoder.decode(byteArrayOf(), 249))
            // 10485760 bytes is 10 MiB.
            val cacheSize = 10485760L
            // The first client built creates the Cache and stores it, so its directory and size
            // come from that first call and every later client reuses it.
            builder.cache(cache ?: Cache(cacheLoc, cacheSize).also { cache = it })

            // Read only while a client is being built, so changing debugEnabled later has no
            // effect on clients already in clientCache.
            if (debugEnabled) {
                AppLog.logDebugMessage(StringDecoder.decode(byteArrayOf(), 155))
                val loggerBuilder = BoostFragment.Builder()
                loggerBuilder.isDebug = true
                loggerBuilder.level = BaseViewModel.offlineLevel
                loggerBuilder.logType = 4
                loggerBuilder.logger = ContentFrameBinding()
                loggerBuilder.requestTag = TextDecoder.decode(byteArrayOf(), 202)
                loggerBuilder.responseTag = TextDecoder.decode(byteArrayOf(), 46)
                loggerBuilder.headers.set(TextDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 30))
                builder.addInterceptor(BoostFragment(loggerBuilder))
            } else {
                AppLog.logDebugMessage(StringDecoder.decode(byteArrayOf(), 35))
            }

            // OkHttp follows redirects by default, so only the false case needs setting.
            if (!followRedirects) {
                builder.followRedirects(false)
                builder.followSslRedirects(false)
            }
            builder.connectTimeout(10, TimeUnit.SECONDS)//10秒超时
            builder.readTimeout(30, TimeUnit.SECONDS)//30秒超时
            builder.writeTimeout(30, TimeUnit.SECONDS)//30秒超时
            client = builder.build()
            // Stored so later calls with the same flags return this same instance.
            clientCache[cacheSlot] = client
        }

        return client
    }


    @JvmStatic
    fun setContext(context: Context) {
        // The first context wins and later calls do nothing; only the application context is kept,
        // not the one passed in.
        if (appContext == null) {
            // 设置全局环境 application
            appContext = context.applicationContext
        }
    }


    class HeaderInterceptor internal constructor(header: String) : Interceptor {
        @JvmField
        var cachedHeaderValue: String = header
        /**
         * intercept reads headerValue, so reassigning it changes the header for every client
         * sharing this interceptor.
         */
        @JvmField
        var headerValue: String = cachedHeaderValue

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val header = headerValue

            // An empty value sends the request on unchanged.
            if (TextUtils.isEmpty(header)) {
                return chain.proceed(request)
            }

            val requestBuilder = request.newBuilder()

            // header() replaces any existing value under the same name rather than adding a second
            // one.
            requestBuilder.header(StringDecoder.decode(byteArrayOf(), 62), header)
            requestBuilder.method(request.method, request.body)
            return chain.proceed(requestBuilder.build())
        }

    }


    interface OfflineMarker
}
