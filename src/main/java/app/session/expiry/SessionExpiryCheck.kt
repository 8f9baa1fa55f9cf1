package app.session.expiry

import hidden.StringDecoder
import app.account.sync.SessionManager
import app.cache.prefs.SharedStore.getObject
import app.cache.prefs.SharedStore.putObject
import app.config.store.ConfigRepository
import app.binding.observe.LogCategory
import app.logging.BaseLogger
import app.prefs.DefaultPreferenceStore
import hidden.StringDecoder as StringCipher

class SessionExpiryCheck : DefaultPreferenceStore() {

    @JvmField
    var lastRecord: TimedResult = getObject(StringCipher.decode(byteArrayOf(), 152), TimedResult::class.java)
        ?: TimedResult(0L, true)

    override suspend fun isEnabledAsync(): Boolean {
        val minIntervalMillis = readTimeoutMillis()
        val lastFlushTime = lastRecord.getElapsedMillis()

        if (lastFlushTime < minIntervalMillis) {
            return false // not time yet
        }

        val flushSuccess = SessionManager.instance.flushPending()
        val current = TimedResult(
            System.currentTimeMillis(),
            flushSuccess
        )
        lastRecord = current

        putObject(StringDecoder.decode(byteArrayOf(), 38), current)
        return flushSuccess
    }

    fun readTimeoutMillis(): Long {
        val key = StringCipher.decode(byteArrayOf(), 221)
        val serverSyncInterval = ConfigRepository.instance
            .configMap?.get(key) ?: ""

        // Falls back to 60 min when the value is missing or not a number
        val delayMillis = (serverSyncInterval.toLongOrNull() ?: 3600L) * 1000L
        return delayMillis
    }

    // A failed run, or a last value above the interval, is retried after 5 minutes
    override fun getDelayMillis(attempt: Int): Long {
        val interval = readTimeoutMillis()

        val lastFlushTime = lastRecord.getElapsedMillis()
        val result = lastRecord.success

        BaseLogger.log(
            category = LogCategory.ConfigKeys,
            subClass = StringCipher.decode(byteArrayOf(), 34),
            message = StringCipher.decode(byteArrayOf(), 91) + result +
                StringCipher.decode(byteArrayOf(), 114) + lastFlushTime +
                StringDecoder.decode(byteArrayOf(), 189) + interval
        )

        return if (result && lastFlushTime <= interval) {
            interval - lastFlushTime
        } else {
            5 * 60 * 1000L
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 81)
            StringDecoder.decode(byteArrayOf(), 189)
        }
    }
}
