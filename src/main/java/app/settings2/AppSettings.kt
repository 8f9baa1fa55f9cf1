/*
 * Limits a refresh to once every four hours using a timestamp kept in MMKV, logging and returning
 * early while the last stamp is recent. Otherwise it first records the current time, then walks
 * every entry of the shared config map and throws on a null value.
 */
package app.settings2

import app.analytics.storage.MmkvStore
import app.log.AppLog as EventLogDispatcher
import app.permission.base.CloseClickListener
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.util.Objects

class AppSettings {
    companion object {
        @JvmField
        val instance: Lazy<AppSettings> = lazy { AppSettings() }
    }

    fun refreshIfStale() {
        val store = MmkvStore.instance
        val lastSyncTime = store.mmkv.getLong(StringDecoder.decode(byteArrayOf(), 83), 0)
        // A missing stamp reads as 0, so the gap far exceeds the threshold and the refresh goes
        // ahead.
        val timeSinceSync = System.currentTimeMillis() - lastSyncTime
        
        // 14400000 ms is four hours, so a stamp set three hours ago returns here.
        if (timeSinceSync < 14400000) {
            EventLogDispatcher.logPairDebug(StringDecoder.decode(byteArrayOf(), 131), TextDecoder.decode(byteArrayOf(), 84))
            return
        }
        
        // The stamp is written before the null check, so a throw below still counts as a completed
        // refresh.
        store.mmkv.putLong(StringDecoder.decode(byteArrayOf(), 199), System.currentTimeMillis())
        
        val allConfigs = CloseClickListener.config.all
        // Fails fast if any registered entry is null
        for ((_, value) in allConfigs) {
            Objects.requireNonNull(value)
        }
    }
}
