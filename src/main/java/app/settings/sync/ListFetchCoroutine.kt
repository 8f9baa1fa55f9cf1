package app.settings.sync

import app.settings.remote.RemoteSource

suspend fun fetchList(storage: SyncViewModel) {
    val provider: RemoteSource = storage.remoteSource.value
    val list = provider.fetchItems() ?: return
    storage.items.value = list
}
