/*
 * Maps the platform's active-network type to one of these kinds. Each kind's id is its position in
 * the list, so WIFI is 0 and NONE is 9.
 */
package app.network

import android.net.ConnectivityManager
import app.base.util.net.NetworkType

/**
 * The kinds of network that app.itemlist.ItemListFragment names in its header; [currentType] gives the [id] of the
 * active network's kind (AppStarter.network). Written from that caller.
 */
enum class NetworkMonitor {
    /**
     * The order defines the ids, so reordering changes them. currentType never returns CELLULAR,
     * PIA or USB.
     */
    WIFI, MOBILE, BLUETOOTH, ETHERNET, CELLULAR, PIA, USB, VPN, OTHER, NONE;

    val id: Int
        get() = ordinal

    companion object {
        /** The kind of the active network (NetworkType.detect), NONE when there is none. */
        fun currentType(): Int = when (NetworkType.detect()) {
            -1 -> NONE.id
            ConnectivityManager.TYPE_WIFI -> WIFI.id
            ConnectivityManager.TYPE_MOBILE -> MOBILE.id
            ConnectivityManager.TYPE_BLUETOOTH -> BLUETOOTH.id
            ConnectivityManager.TYPE_ETHERNET -> ETHERNET.id
            // Any other platform type becomes OTHER.
            ConnectivityManager.TYPE_VPN -> VPN.id
            else -> OTHER.id
        }
    }
}
