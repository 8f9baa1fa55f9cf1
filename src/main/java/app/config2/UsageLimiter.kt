/*
 * Decides whether a usage limit still allows use, and publishes that both as a persisted flag and
 * as LiveData. updateState picks the new flag from AppStarter.isReady, the stored enabled flag,
 * stored keys and lastCheckTime. refreshState compares lastCheckTime with UsageTimer's elapsed
 * time and stores whether the time has run out. When time is left, it schedules
 * ForegroundRefresher for the remaining seconds, and that refresher calls updateState again.
 */
package app.config2

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import app.binding.observe.AppStarter
import app.cache.dao.PrefsStore
import app.log.AppLog
import app.prefs.TaskWorker
import hidden.StringDecoder as TextDecoder
import app.time.sync.UsageTimer
import hidden.StringDecoder

object UsageLimiter {
    // Each byte is XOR-chained with the one before it; the first byte is keyed with 112.
    val logPrefix: String = run {
        val bytes = byteArrayOf()
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 112).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /**
     * This is loaded from fourthKey and defaults to true. Once updateState writes false, every
     * later call keeps it false, because !enabled short-circuits to false.
     */
    var enabled = PrefsStore.instance.getBoolean(ConfigKeys.fourthKey, true)

    /**
     * A negative value means unset, and updateState then yields true without reading the timer.
     * Zero makes refreshState skip the timer and report the time as run out.
     */
    var lastCheckTime: Long = -1L

    val stateLiveData = MutableLiveData(true)

    @MainThread
    @Synchronized
    fun updateState() {
        val newState = if (AppStarter.isReady || !enabled) {
            false
        } else if (PrefsStore.instance.getBoolean(ConfigKeys.thirdKey, false)) {
            AppLog.logInfoMessage(TextDecoder.decode(byteArrayOf(), 210))
            false
        } else {
            val evalValue = if (lastCheckTime < 0L) {
                AppLog.logInfoMessage(logPrefix + TextDecoder.decode(byteArrayOf(), 25) + lastCheckTime + "]")
                false
            } else {
                // firstKey records which lastCheckTime the stored secondKey result belongs to, so
                // a changed limit forces a fresh check against the timer.
                val cachedTime = PrefsStore.instance.getLong2(ConfigKeys.firstKey, -1L)
                if (cachedTime != lastCheckTime) {
                    PrefsStore.instance.putLong(ConfigKeys.firstKey, lastCheckTime)
                    refreshState()
                } else if (PrefsStore.instance.getLong2(ConfigKeys.firstKey, -1L) == lastCheckTime && PrefsStore.instance.getBoolean(ConfigKeys.secondKey, false)) {
                    AppLog.logInfoMessage(TextDecoder.decode(byteArrayOf(), 73))
                    true
                } else {
                    refreshState()
                }
            }
            // Example: lastCheckTime 600 and elapsed 700 make refreshState return true, so
            // newState is false.
            !evalValue
        }
        AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 207) + newState)
        PrefsStore.instance.putBoolean(ConfigKeys.fourthKey, newState)
        enabled = newState
        // LiveData.value may only be set on the main thread, which is why this method carries
        // @MainThread.
        stateLiveData.value = newState
    }

    /**
     * Returns true when the time has run out and persists that result in secondKey. Example: a
     * limit of 600 with 450 elapsed schedules a refresh in 150 and returns false.
     */
    fun refreshState(): Boolean {
        var evalOverlay = true
        if (lastCheckTime != 0L) {
            val elapsedUsageSeconds = UsageTimer.getInstance().getElapsedTime()
            val remainingSeconds = lastCheckTime - elapsedUsageSeconds
            AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 83) + elapsedUsageSeconds + TextDecoder.decode(byteArrayOf(), 52) + lastCheckTime)
            if (remainingSeconds > 0) {
                TaskWorker.instance.schedule(ForegroundRefresher::class.java, remainingSeconds)
            }
            evalOverlay = remainingSeconds <= 0
        }
        AppLog.logInfoMessage(logPrefix + StringDecoder.decode(byteArrayOf(), 211) + evalOverlay + StringDecoder.decode(byteArrayOf(), 231) + lastCheckTime + "]")
        PrefsStore.instance.putBoolean(ConfigKeys.secondKey, evalOverlay)
        return evalOverlay
    }
}
