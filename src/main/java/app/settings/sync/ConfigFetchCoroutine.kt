/*
 * Suspends while the remote source refreshes scan results, then puts the returned result into the
 * view model's config holder.
 */
package app.settings.sync

import app.wifi.main.data.source.RemoteSource
import app.databinding.mapper.WifiSnapshot as ConfigResponse

suspend fun fetchConfig(storage: SyncViewModel) {
    val source: RemoteSource = storage.remoteSource.value
    val config: ConfigResponse = source.refreshScanResults()
    storage.config.value = config
}
