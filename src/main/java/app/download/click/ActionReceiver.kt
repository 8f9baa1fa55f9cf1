/*
 * Handles three decoded intent actions: one submits a BoostFragment task built from a long id
 * extra, one only logs that id, and one is ignored; ReceiverRegistrar creates it and checks its
 * registered flag so it registers once.
 */
package app.download.click

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.AppLog
import app.download.click.DownloadJob as BoostFragment
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ActionReceiver(
    context: Context
) : BroadcastReceiver() {

    /**
     * Only the application context is kept; the context passed in is not stored.
     */
    val appContext: Context = context.applicationContext
    val registered = AtomicBoolean(false)
    val tracker: AppLog.TaggedLogger get() = AppLog.getLogger(TextDecoder.decode(byteArrayOf(), 38))

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 177) -> {
                val taskId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 151), -1L)
                // A missing extra reads as -1, so only positive ids are logged and submitted.
                if (taskId > 0L) {
                    tracker.info(TextDecoder.decode(byteArrayOf(), 199) + taskId)
                    BoostFragment.submit(BoostFragment.buildTask(taskId))
                }
                return
            }

            StringDecoder.decode(byteArrayOf(), 153) -> {
                val taskId = intent.getLongExtra(TextDecoder.decode(byteArrayOf(), 73), -1L)
                if (taskId > 0L) {
                    tracker.debug("", StringDecoder.decode(byteArrayOf(), 185) + taskId)
                }
                return
            }

            StringDecoder.decode(byteArrayOf(), 212) -> return
        }
    }
}
