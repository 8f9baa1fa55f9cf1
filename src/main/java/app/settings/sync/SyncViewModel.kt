/*
 * Exposes an observable config and an observable item list, both without a value until something
 * sets one.
 */
package app.settings.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.databinding.mapper.WifiSnapshot
import app.wifi.info.WifiScanRepository
import app.wifi.main.data.source.RemoteSource

/** State of the Wi-Fi list: the scan rows ([fetchList]) and the current connection ([fetchConfig]), read from [remoteSource]. */
class SyncViewModel : ViewModel() {
    /**
     * The repository is built on the first read of remoteSource.value, not when the view model is
     * created.
     */
    val remoteSource: Lazy<RemoteSource> = lazy { WifiScanRepository() }
    val config = MutableLiveData<WifiSnapshot>()
    val items = MutableLiveData<List<ItemInfo>>()
}
