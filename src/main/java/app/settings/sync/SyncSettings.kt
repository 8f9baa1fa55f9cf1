/*
 * Creates the shared view model on first access and hands every caller that same instance.
 */
package app.settings.sync

/**
 * The shared Wi-Fi state (written from its user, app.ui.itemlist.async.TransferFragment, which observes the
 * connection snapshot of [settings]): one [SyncViewModel] for the whole app, filled by fetchConfig/fetchList.
 */
object SyncSettings {
    val settings: SyncViewModel by lazy { SyncViewModel() }
}
