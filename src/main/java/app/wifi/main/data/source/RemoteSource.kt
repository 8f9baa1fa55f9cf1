/*
 * Both calls suspend, so they must be called from a coroutine; getWifiList may return null, while
 * refreshScanResults always returns a snapshot.
 */
package app.wifi.main.data.source

import app.databinding.mapper.WifiSnapshot
import app.settings.sync.ItemInfo

/** Where the Wi-Fi page reads its data: the scan list (one row per network) and the current connection. */
interface RemoteSource {

    suspend fun getWifiList(): List<ItemInfo>?

    suspend fun refreshScanResults(): WifiSnapshot
}
