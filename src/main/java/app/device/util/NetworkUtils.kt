/*
 * Provides top-level connectivity checks, exposed to Java as static methods of NetworkUtils. Both
 * checks catch any exception and report false. getConnectivityManager throws a
 * NullPointerException when the system service is missing. isNetworkConnected uses network
 * capabilities on Android Q and later and the older NetworkInfo path below that.
 */
@file:JvmName("NetworkUtils")

package app.device.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder

fun isNetworkTypeActive(context: Context): Boolean {
    try {
        val manager = (context.getSystemService(ConnectivityManager::class.java)
            ?: throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 41))) as ConnectivityManager
        // Below Android M no active network is queried, so the method reports false.
        val network = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) manager.activeNetwork else null
        if (network == null) return false
        val capabilities = manager.getNetworkCapabilities(network)
        val capabilityString = capabilities.toString()
        val split = capabilityString.split(*arrayOf<String>(), ignoreCase = false, limit = 0)
        if (split.size > 1) {
            val f0 = split[0].lowercase().contains(StringDecoder.decode(byteArrayOf(), 39))
            return f0
        }
        return false
    } catch (t: Exception) {
        t.printStackTrace()
        return false
    }
}

fun isNetworkConnected(context: Context): Boolean {
    try {
        val manager = getConnectivityManager(context)
        // The network is only fetched on Q and later, where the capability branch uses it; the
        // older branch ignores it.
        val n: Network? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) manager.activeNetwork else null
        var networkInfo = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeNetwork = manager.getNetworkCapabilities(n)
            if (activeNetwork != null) {
                // Counts as connected when the active network has any of transport types 0, 1 or
                // 3; any other transport leaves the result false.
                if (activeNetwork.hasTransport(0) || activeNetwork.hasTransport(1) || activeNetwork.hasTransport(3)) {
                    networkInfo = true
                }
            }
        } else {
            val activeNetworkInfo = manager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                networkInfo = true
            }
        }
        // Before Q, the result is true only when an active NetworkInfo exists and reports
        // isConnected.
        return networkInfo
    } catch (t: Exception) {
        t.printStackTrace()
        return false
    }
}

fun getConnectivityManager(context: Context): ConnectivityManager {
    val manager = context.getSystemService(ConnectivityManager::class.java)
    if (manager == null) {
        throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 3))
    } else {
        return manager as ConnectivityManager
    }
}
