/*
 * Looks the WifiManager up afresh on every read, through the application context, so no activity
 * is held.
 */
package ui.helpers

import android.content.Context
import android.net.wifi.WifiManager
import app.context.getAppContext

/** The application's WifiManager, for the Wi-Fi info page. */
internal object WifiScanner {

    val wifiManager: WifiManager
        get() = getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
