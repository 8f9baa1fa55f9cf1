// Stand-in for the LoggingInterceptor library (ihsanbal, served only by JitPack), under the names HttpClients uses:
// an OkHttp interceptor that adds the builder's headers to each request and logs request and response
// (okhttp's HttpLoggingInterceptor) through the builder's logger, with the request or response tag.
package app.common.core.lib.net.http.logging

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class BoostFragment(private val builder: Builder) : Interceptor {

    class Builder {
        var isDebug = false
        var level: BaseViewModel = BaseViewModel.offlineLevel
        var logType = android.util.Log.INFO
        var logger: ContentFrameBinding? = null
        var requestTag = ""
        var responseTag = ""
        val headers = Headers.Builder()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().headers(
            chain.request().headers.newBuilder().addAll(builder.headers.build()).build()).build()
        if (!builder.isDebug || builder.level == BaseViewModel.NONE) return chain.proceed(request)
        val logger = builder.logger ?: ContentFrameBinding()
        // All of HttpLoggingInterceptor's lines go under requestTag, and responseTag gets only the
        // code-and-URL line after; the library prints its own formatted request and response
        // blocks, each under its own tag.
        val http = HttpLoggingInterceptor { logger.log(builder.logType, builder.requestTag, it) }
        http.level = builder.level.httpLevel
        val response = http.intercept(RequestChain(chain, request))
        logger.log(builder.logType, builder.responseTag, response.code.toString() + " " + response.request.url)
        return response
    }

    private class RequestChain(private val chain: Interceptor.Chain, private val request: okhttp3.Request) :
        Interceptor.Chain by chain {
        override fun request(): okhttp3.Request = request
    }
}
