/*
 * Feeds four scan results to Robolectric's shadow WifiManager and checks the list that
 * WifiScanRepository builds from them. The expected list keeps one entry per non-empty network
 * name, the strongest one of each, ordered from strongest to weakest.
 */
package app.wifi.info

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.net.wifi.WifiManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult

@RunWith(RobolectricTestRunner::class)
class WifiScanRepositoryTest {
    @Test
    fun scanListKeepsTheStrongestEntryOfEachNamedNetworkSortedByLevel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(listOf(
            ShadowScanResult.newInstance("home", "00:00:00:00:00:01", "[WPA2]", -70, 2412),
            ShadowScanResult.newInstance("cafe", "00:00:00:00:00:02", "[ESS]", -40, 2437),
            ShadowScanResult.newInstance("home", "00:00:00:00:00:03", "[WPA2]", -50, 5180),
            ShadowScanResult.newInstance("", "00:00:00:00:00:04", "[ESS]", -30, 2462),
        ))

        // runBlocking waits on the test thread for the suspend call; the !! fails the test if it
        // returns null.
        val list = runBlocking { WifiScanRepository().getWifiList() }!!

        // Traced: "home" appears at -70 and -50, so the -50 entry on 5180 stays. The -30 entry has
        // an empty name and is dropped although it is the strongest. -40 then sorts before -50.
        assertEquals(listOf("cafe", "home"), list.map { it.title })
        assertEquals(listOf(-40, -50), list.map { it.duration })
        // The kept "home" result's BSSID and capabilities show up in artist and url, just as its
        // name and level show up in title and duration.
        assertEquals("00:00:00:00:00:03", list[1].artist)
        assertEquals("[WPA2]", list[1].url)
    }
}
