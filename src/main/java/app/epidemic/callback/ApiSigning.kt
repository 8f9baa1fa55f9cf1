/*
 * Lazily builds one signed API service and rewrites qualifying outgoing requests to carry a
 * signature. The interceptor joins the URL path segments into a request type and looks it up in
 * the shared knownNames list. Types not in the list pass through untouched. For a listed type
 * using the one matched method, it merges fixed app and device values with the existing query
 * parameters. It then signs them through SignedParams and sends a URL whose original query is
 * replaced by that single signature parameter.
 */
package app.epidemic.callback

import app.binding.observe.AppStarter
import app.config.api.SignedParams
import app.epidemic.api.EpidemicApi
import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import app.session.network.NetworkClient
import hidden.StringDecoder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.media.model.Consumer2
import okhttp3.Response

/**
 * Lazily creates the signed API client.
 */
object ApiSigning {
    /**
     * Runs once, on first access to the object, before configName is initialised.
     */
    init {
        TextDecoder.decode(byteArrayOf(), 8)
    }

    val configName: String = StringDecoder.decode(byteArrayOf(), 51)

    /**
     * Kotlin's default lazy is synchronized, so the service is created on the first read of value
     * and that same instance is returned afterwards.
     */
    val configLazy: Lazy<EpidemicApi> = lazy {
        NetworkClient.createService(
            configName,
            EpidemicApi::class.java,
            ApiRequestConfigurer.INSTANCE as Consumer2<OkHttpClient.Builder>
        ) as EpidemicApi
    }

    class SigningDefaults {
        companion object {
            /**
             * A shared, unsynchronized mutable list that starts empty; until entries are added, no
             * request type matches and every request is forwarded unsigned.
             */
            val knownNames = arrayListOf<String>()
        }
    }

    /**
     * Signs request query parameters before they leave the device.
     */
    class SignInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originRequest = chain.request()

            val url = originRequest.url
            val pathSegments = url.pathSegments

            val requestTypeBuilder = StringBuilder()
            // Example: segments [a, b, c] become a, separator, b, separator, c; the last segment
            // is appended without a trailing separator.
            for ((index, segment) in pathSegments.withIndex()) {
                if (index + 1 == pathSegments.size) {
                    requestTypeBuilder.append(segment)
                    break
                }
                requestTypeBuilder.append(segment).append(TextDecoder.decode(byteArrayOf(), 174))
            }
            val requestType = requestTypeBuilder.toString()

            var isDefaultSign = false
            // Uses an exact, case-sensitive string comparison and stops at the first match.
            for (knownName in SigningDefaults.knownNames) {
                if (knownName == requestType) {
                    AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 51) + requestType)
                    isDefaultSign = true
                    break
                }
            }

            if (!isDefaultSign) {
                AppLog.logInfoMessage(TextDecoder.decode(byteArrayOf(), 246) + requestType)
                return chain.proceed(originRequest)
            }

            AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 172) + originRequest.url.toUrl())
            // Only the method compared here is rewritten; the other method checked below, and any
            // further method, reach the same unchanged proceed call at the end.
            if (originRequest.method != StringDecoder.decode(byteArrayOf(), 140)) {
                if (originRequest.method == TextDecoder.decode(byteArrayOf(), 109)) {
                    return chain.proceed(originRequest)
                }
            } else {
                val host = originRequest.url.host
                val path = StringDecoder.decode(byteArrayOf(), 230)
                val scheme = originRequest.url.scheme

                // The fixed app and device values are added first and the request's own query
                // values after them, and signParams receives them in that order.
                val params = mutableListOf<Pair<String, String>>()
                params.add(StringDecoder.decode(byteArrayOf(), 88) to AppStarter.versionName)
                params.add(TextDecoder.decode(byteArrayOf(), 244) to AppStarter.id)
                params.add(TextDecoder.decode(byteArrayOf(), 194) to AppStarter.channelName)
                params.add(StringDecoder.decode(byteArrayOf(), 22) to StringDecoder.decode(byteArrayOf(), 219))
                params.add(TextDecoder.decode(byteArrayOf(), 197) to AppStarter.getUserId())
                params.add(StringDecoder.decode(byteArrayOf(), 225) to AppStarter.model)
                params.add(StringDecoder.decode(byteArrayOf(), 1) to AppStarter.store.getVersionCode().toString())
                // The millisecond timestamp makes the signed set differ on each call.
                params.add(StringDecoder.decode(byteArrayOf(), 77) to System.currentTimeMillis().toString())

                val queryParameterNamesSet = originRequest.url.queryParameterNames
                val builder = originRequest.url.newBuilder()
                // Only the first value of each name is kept, and valueless names are skipped, but
                // every occurrence is removed from the URL; ?a=1&a=2&b gives a=1 in params and no
                // query left.
                for (queryParameterName in queryParameterNamesSet) {
                    val queryParameterValues = originRequest.url.queryParameterValues(queryParameterName)
                    val queryParameterValue = queryParameterValues[0]
                    if (queryParameterValue != null) {
                        params.add(queryParameterName to queryParameterValue)
                    }
                    builder.removeAllQueryParameters(queryParameterName)
                }

                val signParam = SignedParams.signParams(params)
                // setQueryParameter replaces any existing parameter of that name, so the new URL's
                // query holds only the signature.
                val newUrl = builder.setQueryParameter(StringDecoder.decode(byteArrayOf(), 89), signParam).build()
                AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 41) + newUrl.toUrl())

                // newBuilder keeps the original method, headers and body and swaps only the URL.
                val newRequest = originRequest.newBuilder().url(newUrl).build()
                return chain.proceed(newRequest)
            }
            return chain.proceed(originRequest)
        }
    }
}
