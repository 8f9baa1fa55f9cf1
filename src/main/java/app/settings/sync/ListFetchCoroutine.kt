/*
 * Publishes the remote source's list into the view model, keeping the old items when it returns
 * null.
 */
package app.settings.sync

import app.wifi.main.data.source.RemoteSource

suspend fun fetchList(storage: SyncViewModel) {
    val provider: RemoteSource = storage.remoteSource.value
    val list = provider.getWifiList() ?: return
    storage.items.value = list
}
