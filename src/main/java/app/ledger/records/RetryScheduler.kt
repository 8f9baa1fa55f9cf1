/*
 * Network and usage-stats helpers. System services are fetched once, through the application held
 * by the app component. Transports are mapped to the older ConnectivityManager type codes. Byte
 * counts are scaled to readable text, and an app-op check reports whether usage access is granted.
 */
package app.ledger.records

import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Process
import androidx.annotation.RequiresApi
import app.core.AppContextHolder
import app.model.stats.StatsSnapshot
import hidden.StringDecoder as BuilderDecoder
import hidden.StringDecoder as ByteDecoder
import hidden.StringDecoder
import di.gson.ServiceModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object RetryScheduler {
    /**
     * Created on first access to RetryScheduler, which needs the app component to be a
     * ServiceModule with its application ready; the service exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    var networkStatsManager =
        (AppContextHolder.appComponent as ServiceModule).application.get()
            .getSystemService(NetworkStatsManager::class.java) as NetworkStatsManager

    val connectivityManager =
        (AppContextHolder.appComponent as ServiceModule).application.get().getSystemService(
            ConnectivityManager::class.java
        ) as ConnectivityManager

    val callbacks: ArrayList<StatsSnapshot> = ArrayList()

    val job = Job()
    val scope = CoroutineScope(job)

    @RequiresApi(Build.VERSION_CODES.M)
    fun getActiveNetworkType(): Int {
        // Cellular is tested first, so a network with both transports maps to TYPE_MOBILE; missing
        // capabilities or any other transport yields -1.
        return (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let {
            if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                ConnectivityManager.TYPE_MOBILE
            } else if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                ConnectivityManager.TYPE_WIFI
            } else {
                null
            }
        }) ?: -1
    }

    /**
     * Picks the largest unit the value strictly exceeds: 1536 is over 1024 but not 1024*1024, so
     * it becomes formatMegabytes(1.5f) plus that branch's suffix, while exactly 1024 falls to the
     * raw-count branch.
     */
    fun formatBytes(usage: Long) = when {
        // The thresholds are Int products compared with a Long; 1024*1024*1024 is 1073741824 and
        // still fits in Int.
        usage > 1024 * 1024 * 1024 -> formatMegabytes((usage.toDouble() / (1024 * 1024 * 1024)).toFloat()) + StringDecoder.decode(byteArrayOf(), 22)
        usage > 1024 * 1024 -> formatMegabytes((usage.toDouble() / (1024 * 1024)).toFloat()) + ByteDecoder.decode(byteArrayOf(), 230)
        usage > 1024 -> formatMegabytes(usage.toFloat() / 1024) + StringDecoder.decode(byteArrayOf(), 44)
        // Values from 1 to 1024 keep the raw count in a StringBuilder passed to the decoder; zero
        // or negative use the last branch.
        usage > 0 -> BuilderDecoder.appendDecoded(byteArrayOf(), 199, StringBuilder().append(usage))
        else -> ByteDecoder.decode(byteArrayOf(), 126)
    }

    /**
     * String.format without a locale uses the default locale, so the decimal separator can vary by
     * device.
     */
    fun formatMegabytes(value: Float) = String.format(ByteDecoder.decode(byteArrayOf(), 50), value)

    fun isUsageStatsAllowed(context: Context): Boolean {
        // Before API 23 no app-op check is made and access is reported as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val appOpsManager = context.getSystemService(AppOpsManager::class.java) as AppOpsManager?
        val mode = appOpsManager?.checkOpNoThrow(
            StringDecoder.decode(byteArrayOf(), 208),
            Process.myUid(), context.packageName
        )
        // A missing AppOpsManager leaves mode null, and any mode other than MODE_ALLOWED also
        // gives false.
        return mode != null && mode == AppOpsManager.MODE_ALLOWED
    }
}
