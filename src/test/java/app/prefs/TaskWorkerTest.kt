package app.prefs

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.binding.observe.work.tasks.StartupWorker
import app.session.expiry.HourlyRefreshTask
import app.session.expiry.SessionExpiryWatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// WorkManager as the manifest's start-up provider initialises it; AppStarter's tasks go through TaskWorker.
@RunWith(RobolectricTestRunner::class)
class TaskWorkerTest {
    @Test
    fun scheduledTasksAreEnqueuedAndOneWithNoDelayRuns() {
        // The host's part, which Robolectric leaves to the test: Android names the default process after the package
        // and installs the manifest's content providers as the process starts
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.applicationInfo.processName = app.packageName
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        TaskWorker.schedule(SessionExpiryWatcher::class.java, 60_000L)
        TaskWorker.schedule(StartupWorker::class.java, 0L)

        val workManager = WorkManager.getInstance(app)
        val waiting = workManager.getWorkInfosForUniqueWork(SessionExpiryWatcher::class.java.name).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, waiting.state)
        var startup = workManager.getWorkInfosForUniqueWork(StartupWorker::class.java.name).get().single()
        val end = System.nanoTime() + 5_000_000_000L
        while (!startup.state.isFinished && System.nanoTime() < end) { // workers start on the main thread
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            startup = workManager.getWorkInfoById(startup.id).get()!!
        }
        assertEquals(WorkInfo.State.SUCCEEDED, startup.state)
    }

    @Test
    fun theHourlyTaskWithNoRunStoredIsRetriedAfterFiveMinutes() {
        assertEquals(5 * 60 * 1000L, HourlyRefreshTask().getDelayMillis(0))
    }
}
