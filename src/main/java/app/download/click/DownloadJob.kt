/*
 * Stateless helpers around the system DownloadManager, plus one Handler on the main looper that is
 * created on first use. isActive treats a null cursor, an empty cursor or STATUS_FAILED as
 * inactive. That means pending, running, paused and successful downloads all count as active.
 * buildTask only wraps work in a Runnable, and nothing runs until submit posts it to the main
 * thread.
 */
package app.download.click

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.core.AppContextHolder
import app.log.AppLog

/**
 * The download job behind the app's UrlService (ReceiverRegistrar, handed the WebView's downloads by
 * app.browser.web.FileDownloadListener): [DownloadClickAction] hands a url to the system DownloadManager, and
 * ActionReceiver, told that a download is complete, runs [buildTask] for its id through [submit]: the finished
 * file is opened with the app that views its type. Written from ActionReceiver and ReceiverRegistrar.
 */
object DownloadJob {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun manager(context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Whether the download [id] is known to the DownloadManager and not failed. */
    fun isActive(manager: DownloadManager, id: Long): Boolean =
        manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_FAILED
        } ?: false

    /** Opens the file of the finished download [taskId]. */
    fun buildTask(taskId: Long): Runnable = Runnable {
        val context = AppContextHolder.application
        val manager = manager(context)
        // The manager gives no Uri for an id that is unknown or not successfully finished, so
        // nothing is opened.
        val uri = manager.getUriForDownloadedFile(taskId) ?: return@Runnable
        // NEW_TASK is needed because the application context starts the activity. The read grant
        // lets the viewing app open the manager's content Uri.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, manager.getMimeTypeForDownloadedFile(taskId))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app can view the file's type, the failure is only logged.
            AppLog.logMessage(e.toString())
        }
    }

    fun submit(task: Runnable) {
        mainHandler.post(task)
    }
}
