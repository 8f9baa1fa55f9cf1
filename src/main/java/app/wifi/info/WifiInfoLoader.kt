/*
 * Builds a WifiSnapshot from the numeric code returned by WifiStateSource. Codes 1 to 5, and any
 * other code, each set a decoded label as the SSID plus a matching SnapshotState. Only code 6
 * reads WifiInfo through WifiScanner's manager to fill SSID, signal, IPv4 address, link speed and
 * MAC. The outer catch swallows exceptions, so fields keep whatever was set before a failure.
 */
package app.wifi.info

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.common2.MacAddressReader
import app.databinding.mapper.WifiSnapshot
import app.databinding.mapper.WifiSnapshot.SnapshotState
import ui.helpers.WifiScanner
import ui.helpers.WifiStateSource
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

suspend fun WifiInfoLoader(): WifiSnapshot {

    var state = SnapshotState.UNKNOWN
    var ssid = ""
    var signal = 0

    var ip = ""
    var speed = ""
    var adapterMac = ""

    try {

        when (WifiStateSource.currentState()) {

            1 -> {

                ssid = TextDecoder.decode(byteArrayOf(), 211)
                state = SnapshotState.IDLE

            }

            2 -> {

                ssid = TextDecoder.decode(byteArrayOf(), 81)
                state = SnapshotState.SCANNING

            }

            3 -> {

                ssid = StringDecoder.decode(byteArrayOf(), 245)
                state = SnapshotState.CONNECTING

            }

            4 -> {

                ssid = StringDecoder.decode(byteArrayOf(), 193)
                state = SnapshotState.CONNECTED

            }

            5 -> {

                ssid = TextDecoder.decode(byteArrayOf(), 182)
                state = SnapshotState.ERROR

            }

            6 -> {

                val info: WifiInfo? =
                    try {
                        // A failure to read connection info is printed and treated as null, and
                        // the state still becomes READY with default fields.
                        WifiScanner.wifiManager.connectionInfo
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                if (info != null) {

                    var name = info.ssid ?: ""

                    // The SSID is reported wrapped in double quotes
                    if (name.startsWith("\"") && name.endsWith("\"")) {
                        name = name.substring(1, name.length - 1)
                    }

                    ssid = name

                    // An SSID equal to this decoded value is replaced by another decoded label.
                    if (ssid == TextDecoder.decode(byteArrayOf(), 198))
                        ssid = StringDecoder.decode(byteArrayOf(), 177)

                    // Maps RSSI onto 5 buckets, so signal ranges from 0 to 4.
                    @Suppress("DEPRECATION")
                    signal = WifiManager.calculateSignalLevel(info.rssi, 5)

                    // Masking each shifted byte with 0xFF keeps it in 0 to 255 even for a negative
                    // int; for example, 0x0100A8C0 gives 192.168.0.1.
                    val ipInt = info.ipAddress

                    // The address is stored little-endian, lowest byte first
                    ip = (ipInt and 0xFF).toString() + "." +
                            (ipInt shr 8 and 0xFF) + "." +
                            (ipInt shr 16 and 0xFF) + "." +
                            (ipInt shr 24 and 0xFF)

                    speed = info.linkSpeed.toString() +
                            TextDecoder.decode(byteArrayOf(), 106)

                    // The MacAddressReader result is used first, and info.macAddress only when
                    // that returns null.
                    adapterMac =
                        MacAddressReader.getMacAddress()
                            ?: info.macAddress
                }

                state = SnapshotState.READY
            }

            else -> {

                ssid = StringDecoder.decode(byteArrayOf(), 130)
                state = SnapshotState.UNKNOWN

            }
        }

    } catch (_: Exception) {}

    return WifiSnapshot(
        state,
        ssid,
        ip,
        speed,
        adapterMac,
        signal
    )
}
