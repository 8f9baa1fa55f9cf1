/*
 * Supplies Wi-Fi data through RemoteSource. getWifiList reads the system scan results on the IO
 * dispatcher, orders them from the strongest signal to the weakest, and keeps one ItemInfo per
 * non-empty SSID. refreshScanResults switches to the IO dispatcher and returns the value built by
 * WifiInfoLoader.
 */
package app.wifi.info

import android.net.wifi.ScanResult
import hidden.StringDecoder as StringCodec
import app.wifi.main.data.source.RemoteSource
import app.common2.AppLog
import app.settings.sync.ItemInfo
import app.databinding.mapper.WifiSnapshot
import ui.helpers.WifiScanner
import hidden.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.LinkedHashSet

class WifiScanRepository : RemoteSource {

    override suspend fun getWifiList(): List<ItemInfo>? {
        // touches the lazily created shared instance
        WifiUtils.instance
        AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 88), StringCodec.decode(byteArrayOf(), 133))
        val scanResults = withContext(Dispatchers.IO) {
            try {
                // Any exception here is printed and becomes null, which makes getWifiList return
                // null instead of a list.
                WifiScanner.wifiManager.scanResults
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: return null

        val list = ArrayList<ItemInfo>()
        val hashSet = LinkedHashSet<String>()
        // Because sorting comes first, the filter keeps the strongest result for each SSID; for
        // example, two "Home" entries at -45 and -70 leave only the -45 one. Results with a null
        // or empty SSID are dropped.
        val sortedList = scanResults.sortedWith(ScanLevelComparator()).filter {
            val flag = it.SSID?.isNotEmpty() == true && !hashSet.contains(it.SSID)
            hashSet.add(it.SSID)
            flag
        }

        sortedList.forEach {
            // Both boolean flags are false for every entry built from a scan result.
            list.add(ItemInfo(it.SSID, it.BSSID, it.level, false, false, it.capabilities))
        }

        return list
    }


    class ScanLevelComparator : Comparator<ScanResult> {
        override fun compare(first: ScanResult, second: ScanResult): Int {
            // The arguments are swapped so that higher levels sort first, putting -40 ahead of
            // -70.
            return compareValues(second.level, first.level)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun refreshScanResults(): WifiSnapshot {
        // touches the lazily created shared instance
        WifiUtils.instance
        AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 238), StringCodec.decode(byteArrayOf(), 253))
        val state = Ref.ObjectRef<WifiSnapshot.SnapshotState>()
        state.element = WifiSnapshot.SnapshotState.IDLE

        val ipAddress = Ref.ObjectRef<String>()
        ipAddress.element = ""
        val linkSpeed = Ref.IntRef()
        val ssid = Ref.ObjectRef<String>()
        ssid.element = ""
        val bssid = Ref.ObjectRef<String>()
        bssid.element = ""
        val freqPref = Ref.ObjectRef<String>()
        freqPref.element = ""

        return withContext(
            Dispatchers.IO,
            { WifiInfoLoader() }
        )
    }
}
