/*
 * Each updateProgress call probes one row's host on the IO dispatcher and applies the result back
 * on the main thread. The row replacement, the published list and the pendingCount update all
 * happen on the main thread.
 */
package app.ui.itemlist.async

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.config.RankedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetAddress

/**
 * The ping test of TransferFragment (written from its users: TransferFragment, StatusObserver, ItemListObserver,
 * ProgressObserver). Each row's tag names the host to reach; [updateProgress] measures the round trip of one row and
 * stores it as the row's level (ms, -1 when the host is not reached) with status 2 (done), then publishes the rows
 * and the share of rows done in percent. [isRunning] is the network state StatusObserver reports (a test is only
 * repeated while it is true).
 */
class PingTestViewModel : ViewModel() {

    var isRunning = false
    /**
     * Counts the rows still waiting. The percentage formula assumes it starts at the number of
     * queued rows.
     */
    var pendingCount = 0
    var startTime = 0L
    val results = MutableLiveData<List<RankedItem>>()
    val progress = MutableLiveData<Int>()

    fun updateProgress(items: MutableList<RankedItem>, index: Int) {
        // Read before the launch, so the probe uses the row as it was at call time.
        val item = items[index]
        viewModelScope.launch {
            val level = withContext(Dispatchers.IO) { roundTrip(item.tag) }
            items[index] = item.copy(priority = level).apply { status = 2 }
            results.value = items.toList()
            pendingCount--
            progress.value = if (pendingCount <= 0) 100 else 100 - pendingCount * 100 / items.size
        }
    }

    private fun roundTrip(host: String): Int {
        val start = System.currentTimeMillis()
        return try {
            // The timing includes the name lookup. A host not reached within 3000 ms gives -1, and
            // so does any exception, such as an unknown host.
            if (InetAddress.getByName(host).isReachable(3000)) (System.currentTimeMillis() - start).toInt() else -1
        } catch (e: Exception) {
            -1
        }
    }
}
