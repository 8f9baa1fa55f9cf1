/*
 * Serves as the handler for uncaught exceptions: it saves the crash to a file through
 * CrashReporter, logs it, hands it on to CrashReporter.defaultHandler if one is set, then ends the
 * process.
 */
package app.info

import android.os.Process
import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import kotlin.system.exitProcess

// 处理未捕捉的异常，记录错误日志
object CrashHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            // 保存崩溃日志到文件
            CrashReporter.saveCrashLog(ex)
            // A failure while logging is swallowed here, so the default handler still gets the
            // exception.
            try {
                AppLog.logFormattedError(ex, TextDecoder.decode(byteArrayOf(), 147))
            } catch (ignored: Exception) {
            }

            // 调用默认的异常处理器
            CrashReporter.defaultHandler?.uncaughtException(thread, ex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 结束应用程序
        Process.killProcess(Process.myPid())
        exitProcess(1)
    }
}
