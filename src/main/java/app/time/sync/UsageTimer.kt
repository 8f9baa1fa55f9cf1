/*
 * Keeps an estimate of server time, plus day and month start records, each a ClockCheck pairing a
 * time value with wall-clock and elapsed-realtime bases. refreshUsage fetches the server date
 * through the shared ServerDateFetcher, keeps it as the lastCheck checkpoint and persists it
 * through TripleStore. getTotalUsage extrapolates from that checkpoint using elapsed realtime, so
 * it reads as zero until a checkpoint exists. Day and month records are loaded lazily, replaced
 * when their clock check fails, and back-filled once a server time arrives; getElapsedTime reports
 * how long the day record has run.
 */
package app.time.sync

import android.os.SystemClock
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class UsageTimer {
    /**
     * Cached records, reused only while isClockConsistent() returns true; otherwise they are
     * reloaded from TripleStore.
     */
    @JvmField var dayRecord: ClockCheck? = null
    @JvmField var monthRecord: ClockCheck? = null

    // Server time estimated from the last stored check plus the realtime elapsed since then.
    fun getTotalUsage(): Long {
        // Loads the persisted checkpoint only when none is held in memory yet.
        if (serverDateFetcher.lastCheck == null) {
            serverDateFetcher.lastCheck = TripleStore.parseTriple(StringCipher.decode(
                byteArrayOf(),
                140
            ))
        }
        val triple = serverDateFetcher.lastCheck
        var totalUsage2 = 0L
        if (triple != null && triple.isClockConsistent()) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Example: checkpoint pendingCount 1,000,000, elapsedBase 500, realtime now 2,500
            // gives 1,002,000. Elapsed realtime counts from boot, so changing the device clock
            // does not shift the estimate.
            totalUsage2 = triple.pendingCount + (elapsedRealtime - triple.elapsedBase)
        }
        return totalUsage2
    }

    suspend fun refreshUsage(): Long {
        // Any exception from the fetch or the save yields 0, which callers treat as no server
        // time.
        val totalUsage2 = try {
            val currentTimeMillis = serverDateFetcher.fetchServerDate()
            val checkpoint = ClockCheck()
            checkpoint.pendingCount = currentTimeMillis
            checkpoint.wallClockBase = System.currentTimeMillis()
            checkpoint.elapsedBase = SystemClock.elapsedRealtime()
            serverDateFetcher.lastCheck = checkpoint
            TripleStore.saveTriple(StringCipher.decode(
                byteArrayOf(),
                221
            ), checkpoint)
            currentTimeMillis
        } catch (exception: Exception) {
            exception.printStackTrace()
            0L
        }
        if (totalUsage2 > 0L) {
            // Records created before a server time was known get it back-filled from their realtime base.
            val triple3 = getMonthRecord()
            if (triple3 != null && triple3.pendingCount <= 0L) {
                // Rewinds the server time by the realtime passed since the record was made, e.g.
                // server 10,000,000, realtime 8,000, elapsedBase 3,000 gives 9,995,000.
                triple3.pendingCount = (totalUsage2 - (SystemClock.elapsedRealtime() - triple3.elapsedBase))
                TripleStore.saveTriple(
                    StringDecoder.decode(byteArrayOf(), 234), triple3
                )
            }
            val triple4 = getDayRecord()
            if (triple4 != null && triple4.pendingCount <= 0L) {
                triple4.pendingCount = (totalUsage2 - (SystemClock.elapsedRealtime() - triple4.elapsedBase))
                TripleStore.saveTriple(StringDecoder.decode(byteArrayOf(), 81), triple4)
            }
        }
        return totalUsage2
    }

    fun getMonthRecord(): ClockCheck? {
        if (monthRecord?.isClockConsistent() != true) {
            var triple = TripleStore.parseTriple(StringDecoder.decode(
                byteArrayOf(),
                63
            ))
            // A null result stays null; only a stored record that fails its clock check is
            // replaced and saved.
            if (triple != null && !triple.isClockConsistent()) {
                triple = createRecord()
                TripleStore.saveTriple(StringDecoder.decode(
                    byteArrayOf(),
                    140
                ), triple)
            }
            monthRecord = triple
        }
        return monthRecord
    }

    fun getDayRecord(): ClockCheck? {
        if (dayRecord?.isClockConsistent() != true) {
            var triple = TripleStore.parseTriple(StringDecoder.decode(
                byteArrayOf(),
                204
            ))
            if (triple != null && !triple.isClockConsistent()) {
                triple = createRecord()
                TripleStore.saveTriple(
                    StringCipher.decode(
                        byteArrayOf(),
                        58
                    ),
                    triple
                )
            }
            dayRecord = triple
        }
        return dayRecord
    }

    fun getElapsedTime(): Long {
        val triple = getDayRecord()
        if (triple != null) {
            // Difference between the current estimate and the day record's start, e.g. 1,050,000
            // minus 1,000,000 gives 50,000.
            val remainingUsage = getInstance().getTotalUsage() - triple.pendingCount
            // Without a positive difference, falls back to wall-clock time since the record, or 0
            // when its clock check fails.
            return if (remainingUsage > 0) {
                remainingUsage
            } else if (triple.isClockConsistent()) System.currentTimeMillis() - triple.wallClockBase else 0L
        }
        return 0L
    }

    fun createRecord(): ClockCheck {
        val record = ClockCheck()
        // This is 0 when no valid checkpoint exists, which marks the record for back-filling in
        // refreshUsage.
        record.pendingCount = getTotalUsage()
        record.wallClockBase = System.currentTimeMillis()
        record.elapsedBase = SystemClock.elapsedRealtime()
        return record
    }

    /**
     * Holds lastCheck, which getTotalUsage and refreshUsage both read and write.
     */
    private val serverDateFetcher by lazy { ServerDateFetcher() }

    companion object {
        @JvmStatic
        fun getInstance(): UsageTimer {
            return stateHolder.value
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent callers share one instance.
         */
        private val stateHolder: Lazy<UsageTimer> = lazy {
            UsageTimer()
        }

        init {
            StringCipher.decode(byteArrayOf(), 92)
        }
    }
}
