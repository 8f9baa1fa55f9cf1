package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core.AppContextHolder

/**
 * The kinds of network that app.itemlist.ItemListFragment names in its header; [currentType] gives the [id] of the
 * active network's kind (AppStarter.network). Written from that caller.
 */
enum class NetworkMonitor {
    WIFI, MOBILE, BLUETOOTH, ETHERNET, CELLULAR, PIA, USB, VPN, OTHER, NONE;

    val id: Int
        get() = ordinal

    companion object {
        /** The kind of the active network, from its transports; NONE when there is none. */
        fun currentType(): Int {
            val manager = AppContextHolder.application
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return NONE.id
            val caps = manager.getNetworkCapabilities(manager.activeNetwork ?: return NONE.id) ?: return NONE.id
            return when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> VPN.id
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI.id
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MOBILE.id
                caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> BLUETOOTH.id
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ETHERNET.id
                caps.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> USB.id
                else -> OTHER.id
            }
        }
    }
}
