/*
 * Reads the active network's legacy type number through ConnectivityManager and turns that number
 * into a short label.
 */
package app.base.util.net

import android.content.Context
import android.net.ConnectivityManager
import app.sysinfo.AppContextHolder

/** The type of the active network, as app.binding.observe.AppStarter notes it for the daily work. */
object NetworkType {
    /** The ConnectivityManager.TYPE_* of the active network, or -1 when there is none. */
    @Suppress("DEPRECATION")
    fun detect(): Int {
        // A null ConnectivityManager and the absence of an active network both lead to -1.
        val manager = AppContextHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.type ?: -1
    }

    /**
     * Example: TYPE_ETHERNET gives other, while -1, what detect returns with no network, gives
     * none.
     */
    fun describe(type: Int): String = when (type) {
        -1 -> "none"
        ConnectivityManager.TYPE_WIFI -> "wifi"
        ConnectivityManager.TYPE_MOBILE -> "mobile"
        else -> "other"
    }
}
