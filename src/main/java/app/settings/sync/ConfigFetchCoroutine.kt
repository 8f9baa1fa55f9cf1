package app.settings.sync

import app.settings.remote.RemoteSource

suspend fun fetchConfig(storage: SyncViewModel) {
    val source: RemoteSource = storage.remoteSource.value
    val config: ConfigResponse = source.fetchConfig()
    storage.config.value = config
}
