/*
 * schedule builds a one-time WorkManager request for TaskRunner that carries only the task's class
 * name. It enqueues the request as unique work named after that class with REPLACE, so scheduling
 * the same task again drops any pending run. When the work runs, TaskRunner creates a fresh task
 * from the name, awaits isEnabledAsync, reschedules while isActive, and reports success or retry.
 * The task keeps no state between runs apart from what it stores itself.
 */
package app.prefs

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.media.model.Consumer2
import app.sysinfo.AppContextHolder
import java.util.concurrent.TimeUnit

/**
 * Runs a [PreferenceStore] task class through WorkManager after a delay: its isEnabledAsync is the work, and while
 * it stays active it is scheduled again after its getDelayMillis.
 */
object TaskWorker {
    private const val TASK_CLASS = "task_class"

    @JvmStatic
    val instance: TaskWorker get() = this

    fun schedule(task: Class<out PreferenceStore>, delayMillis: Long) {
        scheduleWithConstraints(task, delayMillis, null)
    }

    fun scheduleWithConstraints(task: Class<out PreferenceStore>, delayMillis: Long, setup: Consumer2<in Constraints.Builder>?) {
        // Constraints start empty; the optional setup may add conditions such as a network
        // requirement before the build.
        val constraints = Constraints.Builder().also { setup?.accept(it) }.build()
        val request = OneTimeWorkRequest.Builder(TaskRunner::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .setInputData(Data.Builder().putString(TASK_CLASS, task.name).build())
            .build()
        WorkManager.getInstance(AppContextHolder.application)
            .enqueueUniqueWork(task.name, ExistingWorkPolicy.REPLACE, request)
    }

    class TaskRunner(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            // The class needs an accessible no-argument constructor; otherwise the reflection call
            // throws and this run fails.
            val task = Class.forName(inputData.getString(TASK_CLASS)!!).getDeclaredConstructor().newInstance() as PreferenceStore
            val done = task.isEnabledAsync()
            if (task.isActive) {
                // runAttemptCount is 0 on the first run and grows with each retry, so
                // getDelayMillis can lengthen the delay after failures.
                schedule(task.javaClass, task.getDelayMillis(runAttemptCount))
            }
            return if (done) Result.success() else Result.retry()
        }
    }
}
