/*
 * Immutable record of one Wi-Fi read; as a data class it compares and prints all six fields.
 */
package app.databinding.mapper

/** The Wi-Fi connection as WifiInfoLoader reads it: state, network name, IP address, link speed, adapter MAC, signal level (0..4). */
data class WifiSnapshot(
    val state: SnapshotState,
    val ssid: String,
    val ip: String,
    val speed: String,
    val mac: String,
    val signal: Int
) {

    enum class SnapshotState {
        UNKNOWN, IDLE, SCANNING, CONNECTING, CONNECTED, ERROR, READY
    }
}
