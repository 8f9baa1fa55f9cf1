/*
 * Builds a crash report from device and package details plus a stack trace, and appends it to a
 * file named with a timestamp under app storage. saveCrashLog picks the directory, builds the file
 * name, then writes the text from getDeviceInfo followed by the trace. defaultHandler is kept here
 * for CrashHandler, which forwards to it after saving.
 */
package app.info

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.core.AppContextHolder
import app.context.DefaultContextProvider as ContextProviderImpl
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 记录未捕捉异常的错误日志
object CrashReporter {
    /**
     * When this is null, CrashHandler forwards the crash to no other handler.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    var installed = false

    init {
        StringDecoder.decode(byteArrayOf(), 97);
    }

    /**
     * Joins the Build model, manufacturer, OS release and SDK level, the package versionCode and
     * versionName, and the current time in the default locale, then passes the result through
     * TextFormatter.decode. If getPackageInfo throws, saveCrashLog catches it, because this is
     * called inside its try.
     */
    fun getDeviceInfo(): String {
        val packageManager = (AppContextHolder.context as ContextProviderImpl).contextRef.get().packageManager
        val pi = packageManager.getPackageInfo(
            (AppContextHolder.context as ContextProviderImpl).contextRef.get().packageName,
            PackageManager.GET_ACTIVITIES
        )
        val info = TextDecoder.decode(byteArrayOf(), 178) + Build.MODEL +
                TextDecoder.decode(byteArrayOf(), 80) +
                TextDecoder.decode(byteArrayOf(), 206) + Build.MANUFACTURER +
                StringDecoder.decode(byteArrayOf(), 221) +
                StringDecoder.decode(byteArrayOf(), 212) + Build.VERSION.RELEASE +
                StringDecoder.decode(byteArrayOf(), 113) + Build.VERSION.SDK_INT +
                TextDecoder.decode(byteArrayOf(), 31) +
                StringDecoder.decode(byteArrayOf(), 180) + pi.versionCode +
                StringDecoder.decode(byteArrayOf(), 253) +
                StringDecoder.decode(byteArrayOf(), 253) + pi.versionName +
                StringDecoder.decode(byteArrayOf(), 160) +
                TextDecoder.decode(byteArrayOf(), 203) +
                SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 11), Locale.getDefault())
                    .format(Date())
        return TextFormatter.decode(byteArrayOf(), 235, StringBuilder(info))
    }

    fun saveCrashLog(e: Throwable): Boolean {
        // The SD-card branch is tested first in the when below, so the removable check applies
        // only when this comparison is false.
        val isSdCardPresent = StringDecoder.decode(byteArrayOf(), 88) == Environment.getExternalStorageState()
        // 外部存储不可用且可移除时写入内部目录
        val path = when {
            isSdCardPresent ->
                File((AppContextHolder.context as ContextProviderImpl).contextRef.get().getExternalFilesDir(""),
                    StringDecoder.decode(byteArrayOf(), 83))

            // Only this branch writes to the internal filesDir; the else branch uses the external
            // files dir.
            Environment.isExternalStorageRemovable() ->
                File((AppContextHolder.context as ContextProviderImpl).contextRef.get().filesDir,
                    TextDecoder.decode(byteArrayOf(), 101))

            else ->
                File((AppContextHolder.context as ContextProviderImpl).contextRef.get().getExternalFilesDir(""),
                    StringDecoder.decode(byteArrayOf(), 83))
        }

        // If mkdirs fails, FileWriter below throws and the method returns false.
        if (!path.exists()) {
            path.mkdirs()
        }

        // The name holds the current time in a decoded format; when two calls give the same name,
        // the append mode below adds to the existing file.
        val name = TextFormatter.decode(byteArrayOf(), 164,
            (StringBuilder()).apply {
                TextFormatter.appendDecoded(
                    byteArrayOf(),
                    26,
                    this,
                    SimpleDateFormat(
                        StringDecoder.decode(byteArrayOf(), 156),
                        Locale.getDefault()
                    ).format(Date())
                )
            }
        )
        val file = File(path, name)

        LogHelper.info(TextDecoder.decode(byteArrayOf(), 33),
            StringDecoder.decode(byteArrayOf(), 8) + file)
        var fileWriter: FileWriter? = null
        var writer: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        try {
            // Opened in append mode, so an existing file keeps its earlier content.
            fileWriter = FileWriter(file, true)
            writer = BufferedWriter(fileWriter)
            printWriter = PrintWriter(writer)
            printWriter.print(getDeviceInfo())
            e.printStackTrace(printWriter)
            printWriter.write(StringDecoder.decode(byteArrayOf(), 214))
            // Returning here still runs the finally block, which closes the writers and flushes
            // the buffered text.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writer?.close()
            printWriter?.close()
        }
        // Reached only after an exception was caught; CrashHandler ignores this result.
        return false
    }
}
