/*
 * Runs UsageTimer.refreshUsage in the background through WorkManager and keeps trying until a
 * server time is obtained. doWork reports success either way; when refreshUsage returns 0 it
 * enqueues a fresh request five minutes out instead of asking WorkManager to retry. scheduleWork
 * builds each request and enqueues it as unique work.
 */
package app.time.sync.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import hidden.StringDecoder as StringCipher
import app.sysinfo.AppContextHolder
import app.time.sync.UsageTimer
import java.util.concurrent.TimeUnit

/**
 * 使用量刷新 WorkManager
 */
class UsageWorker(appContext: Context, parameters: WorkerParameters) : CoroutineWorker(appContext, parameters) {

    override suspend fun doWork(): Result {
        val usage = UsageTimer.getInstance().refreshUsage()
        return if (usage > 0) {
            Result.success()
        } else {
            // No server time yet: try again in five minutes.
            scheduleWork(5 * 60 * 1000L)
            Result.success()
        }
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 72)
        }

        /**
         * The request waits for a connected network before running. REPLACE cancels any existing
         * work under the same name, so only the newest request stays queued. The backoff settings
         * only matter for runs that return retry.
         */
        fun scheduleWork(delay: Long) {
            val request = OneTimeWorkRequestBuilder<UsageWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(AppContextHolder.application)
                .enqueueUniqueWork(
                    StringCipher.decode(byteArrayOf(), 1),
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }
}
