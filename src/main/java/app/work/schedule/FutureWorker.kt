package app.work.schedule

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.log.AppLog
import com.google.common.util.concurrent.ListenableFuture

/** Worker whose work is completed through a callback-based future. */
class FutureWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    companion object {
        @JvmField
        val loggerName: String

        @JvmField
        val tagName: String

        init {
            // Each byte is XOR-chained with its predecessor; the first byte uses a fixed key.
            val loggerBytes = byteArrayOf()
            for (i in loggerBytes.size - 1 downTo 1) {
                loggerBytes[i] = (loggerBytes[i].toInt() xor loggerBytes[i - 1].toInt()).toByte()
            }
            if (loggerBytes.isNotEmpty()) loggerBytes[0] = (130.toByte().toInt() xor loggerBytes[0].toInt()).toByte()
            loggerName = String(loggerBytes, Charsets.UTF_8)

            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (53.toByte().toInt() xor tagBytes[0].toInt()).toByte()
            tagName = String(tagBytes, Charsets.UTF_8)
        }

        val logger
            get() = AppLog.getLogger(loggerName)
    }

    /**
     * Starts the asynchronous work; the returned future completes when the
     * resolver's callback sets its result.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(ScheduleResolver)
    }
}
