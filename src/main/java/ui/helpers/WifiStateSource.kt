/*
 * Maps WifiManager's radio state to a code. It checks the active network's transport only when the
 * radio is on, which splits "on" into connected and not connected.
 */
package ui.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import app.context.getAppContext

/** The Wi-Fi state as a code for WifiInfoLoader's branches. */
internal object WifiStateSource {

    /**
     * 1 Wi-Fi off, 2 turning on, 3 on but not connected, 4 turning off, 5 state unknown,
     * 6 connected to a Wi-Fi network (the loader then reads the connection info).
     */
    fun currentState(): Int {
        return when (WifiScanner.wifiManager.wifiState) {
            WifiManager.WIFI_STATE_DISABLED -> 1
            WifiManager.WIFI_STATE_ENABLING -> 2
            WifiManager.WIFI_STATE_DISABLING -> 4
            // Enabled alone does not mean joined: the active network must also run over Wi-Fi, or
            // the code is 3.
            WifiManager.WIFI_STATE_ENABLED -> if (onWifi()) 6 else 3
            else -> 5
        }
    }

    private fun onWifi(): Boolean {
        val cm = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network or no capabilities come back, the answer is false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
