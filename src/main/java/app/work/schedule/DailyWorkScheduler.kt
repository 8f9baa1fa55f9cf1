/*
 * Enqueues one network-constrained run of FutureWorker as unique work, with an optional start
 * delay given in seconds, and logs the delay. It also supplies the Calendar formatter that the
 * worker's resolver uses in its log lines. The resolver calls enqueueReminder at the end of each
 * run, which keeps the daily cycle going.
 */
package app.work.schedule

import android.app.Application
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.binding.observe.AppStarter
import app.core.AppContextHolder
import di.gson.ServiceModule
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit

object DailyWorkScheduler {

    var scheduled = false

    var scheduler = ""

    fun enqueueReminder(delay: Long) {
        // While scheduled is true the call returns before building or enqueuing anything.
        if (scheduled) return;

        val context: Application = (AppContextHolder.appComponent as ServiceModule).application.get()
        val workManager = WorkManager.getInstance(context)

        val request = OneTimeWorkRequest.Builder(FutureWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,  // 线性退避
                15,                    // 退避时间（秒）
                TimeUnit.SECONDS       // 时间单位
            ).apply {
                // A delay of zero or less skips setInitialDelay, so the work can start as soon as
                // a network is connected.
                if (delay > 0) {
                    setInitialDelay(
                        delay,
                        TimeUnit.SECONDS
                    )
                }
            }
            .build()

        // REPLACE under FutureWorker.loggerName cancels any pending request with that name, so
        // only the newest request stays queued.
        workManager.enqueueUniqueWork(
            FutureWorker.loggerName,
            ExistingWorkPolicy.REPLACE,
            request
        )

        AppStarter.getStatsManager().debug("", TextDecoder.decode(byteArrayOf(), 198) + delay + StringDecoder.decode(byteArrayOf(), 208))
    }

    @JvmStatic
    fun Calendar.formatCalendar(): String {
        return "${this.get(Calendar.YEAR)}-${this.get(Calendar.MONTH)+1}-${this.get(Calendar.DAY_OF_MONTH)}" +
                " ${this.get(Calendar.HOUR_OF_DAY)}:${this.get(Calendar.MINUTE)}:${this.get(Calendar.SECOND)}"
    }
}
