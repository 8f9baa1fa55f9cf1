/*
 * Stores usage milestone records in PrefsStore as Gson JSON, one string per key, and emits a
 * Logger event when a record is created and again when its uploaded flag is set to true.
 * Milestones are elapsed-time thresholds measured from a base timestamp, a stored next-midnight
 * time, and 24 hours past the base. With isImmediate true, calls only create missing records; with
 * it false they also mark existing un-uploaded records as uploaded. scheduleUsageCheck and
 * computeRetryDelay turn the same clocks into millisecond delays that the two sync workers store,
 * and a non-positive value leaves a worker inactive.
 */
package app.state.observer

import app.binding.observe.AppStarter
import app.cache.dao.PrefsStore
import app.databinding2.AppLifecycleTracker
import app.event.listener.Logger
import app.log.AppLog
import hidden.StringDecoder as DecodedAppender
import hidden.StringDecoder as TextDecoder
import app.time.sync.UsageTimer
import com.google.gson.Gson
import hidden.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object UsageTracker {

    // Usage thresholds, in seconds
    val thresholds = arrayOf<Long>()

    /**
     * Only uploaded is a property; key is a plain constructor parameter, so the stored JSON holds
     * just the flag, which starts as the foreground state at construction.
     */
    class UploadRecord(
        key: String,
        var uploaded: Boolean = AppLifecycleTracker.instance.isInForeground
    )

    /**
     * Creates the record for key on first sight, or, when isImmediate is false, flips an existing
     * un-uploaded record to uploaded; each write is followed by a Logger event.
     */
    fun reportUsage(key: String, isImmediate: Boolean) {
        val savedTracking = PrefsStore.instance.getString2(key)

        if (savedTracking.isEmpty()) {
            val upload = UploadRecord(key)

            // A serialization failure returns before anything is saved or emitted, so a later call
            // tries creation again.
            val json = (try {
                Gson().toJson(upload)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }) ?: return
            PrefsStore.instance.putString(key, json)
            Logger.instance.emitEvent(key)
            val tag = StringDecoder.decode(byteArrayOf(), 188)
            val builder = StringBuilder()
            DecodedAppender.appendTrackedPrefix(byteArrayOf(), 55, builder, key)
            builder.append(TextDecoder.decode(byteArrayOf(), 240))
            builder.append(upload.uploaded)
            val suffix = StringDecoder.decode(byteArrayOf(), 221)
            AppLog.logPairArgsAlt(tag, builder.append(suffix).append(isImmediate).toString())
            return
        }

        if (isImmediate) return

        val saved = (try {
            Gson().fromJson(savedTracking, UploadRecord::class.java)
        } catch (e: Exception) {
            e.printStackTrace(); null
        }) ?: return

        // An already-uploaded record is left alone, so repeated calls emit no further event.
        if (saved.uploaded) return
        saved.uploaded = true

        val json = (try {
            Gson().toJson(saved)
        } catch (e: Exception) {
            e.printStackTrace(); null
        }) ?: return
        if (json.isEmpty()) return
        PrefsStore.instance.putString(key, json)
        Logger.instance.emitEvent(key)
        val tag = TextDecoder.decode(byteArrayOf(), 234)
        val builder = StringBuilder()
        DecodedAppender.appendUpdatedPrefix(byteArrayOf(), 214, builder, key)
        builder.append(StringDecoder.decode(byteArrayOf(), 181))
        builder.append(saved.uploaded)
        val suffix = StringDecoder.decode(byteArrayOf(), 113)
        AppLog.logPairArgsAlt(tag, builder.append(suffix).append(isImmediate).toString())
    }

    fun getLastReportTime(): Long {
        val timer = UsageTimer.getInstance().dayRecord
        // Uses the wall-clock base of UsageTimer's day record if present, else the value stored
        // under AppStarter.readyToken, else 0, which makes elapsed time equal the current epoch
        // time.
        val last = timer?.wallClockBase ?: PrefsStore.instance.getLong2(key = AppStarter.readyToken, defaultValue = 0)
        return last
    }

    fun reportPendingUsage(isImmediate: Boolean) {
        val dayTime = getElapsedSinceReport()
        val sec = TimeUnit.MILLISECONDS.toSeconds(dayTime)

        // Every reached threshold is visited on each call, not just the newest, so one missed
        // earlier is still recorded.
        for (triggerMin in thresholds) {
            if (sec >= triggerMin) {
                // The key ends with the threshold in whole minutes, truncated: 3600 s gives 60, 90
                // s gives 1.
                val trackerId = StringDecoder.decode(byteArrayOf(), 147) + TimeUnit.SECONDS.toMinutes(triggerMin)
                val existing = PrefsStore.instance.getString2(trackerId)
                val upload = UploadRecord(trackerId)

                if (existing.isEmpty()) {
                    val json = (try {
                        Gson().toJson(upload)
                    } catch (e: Exception) {
                        e.printStackTrace(); null
                    }) ?: continue
                    if (json.isEmpty()) continue

                    PrefsStore.instance.putString(trackerId, json)
                    Logger.instance.emitEvent(trackerId)
                    AppLog.logPairArgsAlt(
                        StringDecoder.decode(byteArrayOf(), 132),
                        StringDecoder.decode(byteArrayOf(), 28) + triggerMin +
                            StringDecoder.decode(byteArrayOf(), 73) + upload.uploaded +
                            StringDecoder.decode(byteArrayOf(), 47) + isImmediate
                    )

                } else {
                    if (isImmediate) continue

                    val saved = (try {
                        Gson().fromJson(existing, UploadRecord::class.java)
                    } catch (e: Exception) { e.printStackTrace(); null }) ?: continue

                    if (saved.uploaded) continue
                    saved.uploaded = true

                    val json = (try {
                        Gson().toJson(saved)
                    } catch (e: Exception) { e.printStackTrace(); null }) ?: continue

                    if (json.isEmpty()) continue
                    PrefsStore.instance.putString(trackerId, json)
                    Logger.instance.emitEvent(trackerId)

                    AppLog.logPairArgsAlt(
                        StringDecoder.decode(byteArrayOf(), 160),
                        StringDecoder.decode(byteArrayOf(), 125) + triggerMin +
                            StringDecoder.decode(byteArrayOf(), 51) + upload.uploaded +
                            TextDecoder.decode(byteArrayOf(), 60) + isImmediate
                    )
                }
            }
        }
    }

    /**
     * The two checks are independent, so one call can report both keys.
     */
    fun reportIfDue(isImmediate: Boolean) {
        val now = System.currentTimeMillis()
        val nextMidnightReport = getNextReportTime()
        if (now >= nextMidnightReport) {
            reportUsage(TextDecoder.decode(byteArrayOf(), 114), isImmediate)
        }
        if (getElapsedSinceReport() >= TimeUnit.HOURS.toMillis(24)) {
            reportUsage(StringDecoder.decode(byteArrayOf(), 113), isImmediate)
        }
    }

    /**
     * When nothing nonzero is stored, computes the start of the current local day plus 24 hours,
     * so a call at 15:30 yields the following 00:00, and writes it to prefs.
     */
    fun getNextReportTime(): Long {
        val storedTime = PrefsStore.instance.getLong2(key = StringDecoder.decode(byteArrayOf(), 200), defaultValue = 0)
        var nextTime = storedTime
        if (storedTime == 0L) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            nextTime = cal.timeInMillis + TimeUnit.HOURS.toMillis(24)
            PrefsStore.instance.putLong(StringDecoder.decode(byteArrayOf(), 41), nextTime)
        }
        return nextTime
    }

    fun getElapsedSinceReport(): Long {
        val lastReport = getLastReportTime()
        // abs keeps the result positive when the base lies ahead, e.g. 5,000 ms ahead gives 5,000.
        return abs(System.currentTimeMillis() - lastReport)
    }

    /**
     * Returns milliseconds for ImmediateSyncWorker; minutes holds 1000, the floor returned once
     * the target time has passed.
     */
    fun scheduleUsageCheck(): Long {
        val minutes = 1000L
        val lastExisting = PrefsStore.instance.getString2(StringDecoder.decode(byteArrayOf(), 43))
        // With this key empty the target is the next-midnight time; otherwise it is 24 hours past
        // the base, checked only while a second key is empty.
        if (lastExisting.isEmpty()) {
            val last = getLastReportTime()
            val nextMidnightReport = getNextReportTime()
            val now = System.currentTimeMillis()

            AppLog.logPairArgsAlt(
                StringDecoder.decode(byteArrayOf(), 191),
                StringDecoder.decode(byteArrayOf(), 141) + nextMidnightReport +
                    TextDecoder.decode(byteArrayOf(), 78) + last +
                    StringDecoder.decode(byteArrayOf(), 108) + now
            )

            // Negative while midnight is ahead: 5,000 ms away gives 5,000 + 1000 = 6,000.
            val midnightMin = (now - nextMidnightReport)
            if (midnightMin >= 0) {
                return minutes
            }
            return abs(midnightMin) + 1000

        } else {
            val saved = PrefsStore.instance.getString2(TextDecoder.decode(byteArrayOf(), 191))
            if (saved.isEmpty()) {
                // 20 hours elapsed gives -4 h, so the delay is 4 h plus 1000 ms.
                val day48h = (getElapsedSinceReport()) - TimeUnit.HOURS.toMillis(24)
                AppLog.logPairArgsAlt(
                    TextDecoder.decode(byteArrayOf(), 200),
                    TextDecoder.decode(byteArrayOf(), 210) + day48h
                )

                if (day48h >= 0) {
                    return minutes
                }
                return abs(day48h) + 1000
            }
        }
        // Reached only when both keys are non-empty; -1 makes ImmediateSyncWorker inactive.
        return -1L
    }

    fun computeRetryDelay(): Long {
        val elapsed = getElapsedSinceReport()
        val minutes = TimeUnit.MILLISECONDS.toSeconds(elapsed)
        // Picks the first threshold, in array order, that has no stored record.
        val nextTrigger = thresholds.firstOrNull { threshold ->
                val tid = StringDecoder.decode(byteArrayOf(), 147) + TimeUnit.SECONDS.toMinutes(threshold)
                val report = PrefsStore.instance.getString2(tid)
                report.isEmpty()
        }

        val delay = if (nextTrigger != null) {
            val diff = minutes - nextTrigger
            // A threshold still ahead waits the gap plus one second, e.g. 100 s elapsed against
            // 300 gives 201; one passed but unrecorded waits 1 second.
            if (diff < 0) abs(diff) + 1 else 1L
        } else -1L

        // With no unrecorded threshold this is -1 * 1000 = -1000, which leaves DelayedSyncWorker
        // inactive.
        return delay * 1000
    }
}
