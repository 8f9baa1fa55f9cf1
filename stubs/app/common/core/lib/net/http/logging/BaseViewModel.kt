// Stand-in for the LoggingInterceptor library's Level (see BoostFragment.kt): how much of a call is logged.
package app.common.core.lib.net.http.logging

import okhttp3.logging.HttpLoggingInterceptor

enum class BaseViewModel(val httpLevel: HttpLoggingInterceptor.Level) {
    NONE(HttpLoggingInterceptor.Level.NONE),
    BASIC(HttpLoggingInterceptor.Level.BASIC),
    HEADERS(HttpLoggingInterceptor.Level.HEADERS),
    BODY(HttpLoggingInterceptor.Level.BODY);

    companion object {
        /** The level HttpClients sets in debug builds. */
        @JvmField
        val offlineLevel = BASIC
    }
}
