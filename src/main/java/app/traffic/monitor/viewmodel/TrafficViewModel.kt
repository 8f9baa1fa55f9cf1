/*
 * Samples device network traffic and publishes speeds through LiveData for a page. refreshTraffic
 * compares device-wide byte counters with the previous sample to post receive and transmit speeds
 * in bytes per second. startMonitoring loads entries from NetworkHelper, then loops once a second
 * on a background coroutine. Each pass it posts a status string, computes speeds for each
 * StatsSnapshot from querySummary byte totals, and posts the sorted list.
 */
package app.traffic.monitor.viewmodel

import android.app.usage.NetworkStats
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common2.AppLog
import app.ledger.records.RetryScheduler as NetworkHelper
import app.model.stats.StatsSnapshot
import hidden.StringDecoder as TextDecoder
import app.ui.base.mvvm.PageViewModel
import hidden.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrafficViewModel : PageViewModel() {
    private val appStatsList by lazy { ArrayList<StatsSnapshot>() }
    val appListData by lazy { MutableLiveData<List<StatsSnapshot>>() }
    val speedData by lazy { MutableLiveData<Array<Long>>() }
    val statusData by lazy { MutableLiveData<String>() }
    /**
     * All three baselines start at 0, so the first refreshTraffic divides the total byte counters
     * by the seconds since the epoch.
     */
    var lastSampleTime = 0L
    var lastRxBytes = 0L
    var lastTxBytes = 0L
    @RequiresApi(Build.VERSION_CODES.M)
    fun refreshTraffic() {
        val currentTime = System.currentTimeMillis()
        val totalRxBytes = TrafficStats.getTotalRxBytes()
        val totalTxBytes = TrafficStats.getTotalTxBytes()
        // Integer seconds, so calls less than a second apart give 0 and skip the update, keeping
        // the old baseline for the next call.
        val timeDelta = (currentTime - lastSampleTime) / 1000
        AppLog.logInfo(StringDecoder.decode(byteArrayOf(), 17), StringDecoder.decode(byteArrayOf(), 247) + timeDelta)
        if (timeDelta > 0) {
            val rxDelta = totalRxBytes - lastRxBytes
            val txDelta = totalTxBytes - lastTxBytes
            AppLog.logInfo(
                StringDecoder.decode(byteArrayOf(), 202),
                TextDecoder.decode(byteArrayOf(), 114) + rxDelta + StringDecoder.decode(byteArrayOf(), 45) + txDelta
            )
            // A negative delta, for example after a counter drop, is reported as 0 rather than a
            // negative speed.
            val rxSpeed = if (rxDelta > 0) rxDelta / timeDelta else 0L
            val txSpeed = if (txDelta > 0) txDelta / timeDelta else 0L
            lastSampleTime = currentTime
            lastRxBytes = totalRxBytes
            lastTxBytes = totalTxBytes
            speedData.postValue(arrayOf(rxSpeed, txSpeed))
        }
    }
    @RequiresApi(Build.VERSION_CODES.M)
    fun startMonitoring() {
        // Runs off the main thread, so every update uses postValue; the loop ends only when
        // viewModelScope is cancelled, at delay.
        viewModelScope.launch(Dispatchers.Default) {
            val coreTraffic: Array<Long> = arrayOf(0, 0)
            // Entries are appended each call, so calling this again adds the same callbacks a
            // second time.
            appStatsList.addAll(NetworkHelper.callbacks)
            appListData.postValue(appStatsList.toList())
            refreshTraffic()

            while (true) {
                statusData.postValue(when(NetworkHelper.getActiveNetworkType()) {
                    ConnectivityManager.TYPE_WIFI -> TextDecoder.decode(byteArrayOf(), 123)
                    ConnectivityManager.TYPE_MOBILE -> StringDecoder.decode(byteArrayOf(), 122)
                    -1 -> StringDecoder.decode(byteArrayOf(), 154)
                    else -> TextDecoder.decode(byteArrayOf(), 231)
                })
                var totalDownSpeed = 0.toLong()
                var totalUpSpeed = 0.toLong()
                appStatsList.forEach {
                    val networkType = NetworkHelper.getActiveNetworkType()
                    // -1 marks no active network, and both totals are taken as zero.
                    val stats: Array<Long> = if (networkType == -1) {
                        arrayOf(0L, 0L)
                    } else {
                        val summary = NetworkHelper.networkStatsManager.querySummary(
                            networkType, null, 0L, System.currentTimeMillis()
                        )
                        var rxBytes = 0L
                        var txBytes = 0L
                        // Sum the buckets attributed to uid 0
                        do {
                            val bucket = NetworkStats.Bucket()
                            summary.getNextBucket(bucket)
                            if (bucket.uid == 0) {
                                rxBytes += bucket.rxBytes
                                txBytes += bucket.txBytes
                            }
                        } while (summary.hasNextBucket())
                        summary.close()
                        arrayOf(rxBytes, txBytes)
                    }
                    val currentTimestamp = System.currentTimeMillis()
                    val timeDelta = (currentTimestamp - it.durationMillis) / 1000

                    // startMillis and total hold the previous receive and transmit totals, while
                    // count and endMillis hold the speeds. For example, stats[0] = 5000,
                    // startMillis = 3000 and timeDelta = 2 give count = 1000. The check skips the
                    // first pass, when there is no baseline.
                    if (it.startMillis > 0) {
                        it.count = (stats[0] - it.startMillis) / timeDelta
                        it.endMillis = (stats[1] - it.total) / timeDelta
                    }
                    totalDownSpeed += it.count
                    totalUpSpeed += it.endMillis
                    it.startMillis = stats[0]
                    it.total = stats[1]
                    it.durationMillis = currentTimestamp
                }
                // Highest download speed first.
                appStatsList.sortByDescending { it.count }
                coreTraffic[0] = totalDownSpeed
                coreTraffic[1] = totalUpSpeed
                refreshTraffic()
                // refreshTraffic may already have posted device-wide speeds, so the per-entry sum
                // replaces them only when it is nonzero.
                if (totalDownSpeed > 0 || totalUpSpeed > 0L) {
                    speedData.postValue(coreTraffic)
                }
                appListData.postValue(appStatsList.toList())
                delay(1000) // Wait one second before the next sample
            }
        }
    }
}
