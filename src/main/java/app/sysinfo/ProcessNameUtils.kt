package app.sysinfo

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.io.FileInputStream

object ProcessNameUtils {
    init {
        // Decoded once when the class loads; the result is not kept.
        TextDecoder.decode(byteArrayOf(), 64)
    }

    @JvmStatic
    fun getProcessName2(): String {
        var str = try {
            val currentProcessNameMethod = Class
                .forName(
                    TextDecoder.decode(byteArrayOf(), 19),
                    false,
                    Application::class.java.classLoader
                )
                .getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 15))
            currentProcessNameMethod.isAccessible = true
            val invoke = currentProcessNameMethod.invoke(null)
            if (invoke is String) {
                invoke
            } else {
                ""
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            ""
        }
        var hasName = false
        if (str.isNotEmpty()) {
            hasName = true
        }
        if (!hasName) {
            var fileInputStream: FileInputStream? = null
            try {
                fileInputStream = FileInputStream(
                    TextDecoder.decode(byteArrayOf(), 251)
                )
                val buffer = ByteArray(256)
                var i = 0
                while (true) {
                    val read = fileInputStream.read()
                    if (read <= 0) {
                        break
                    }
                    buffer[i] = read.toByte()
                    i++
                }
                str = String(buffer, 0, i, Charsets.UTF_8)
            } catch (th: Throwable) {
                th.printStackTrace()
                str = ""
            } finally {
                fileInputStream?.let {
                    try {
                        it.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (str.isNotEmpty()) {
                hasName = true
            }
        }
        var result = str
        if (!hasName) {
            val myPid = Process.myPid()
            val systemService = AppContextHolder.application.getSystemService(
                ActivityManager::class.java
            )
            val runningAppProcesses =
                (systemService as ActivityManager).getRunningAppProcesses()
            if (runningAppProcesses != null) {
                var processName: String? = null
                for (runningAppProcessInfo in runningAppProcesses) {
                    if (runningAppProcessInfo.pid == myPid) {
                        processName = runningAppProcessInfo.processName
                    }
                }
                processName?.let {
                    result = it
                }
            }
        }
        return result
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        return getProcessName2() == context.getPackageName()
    }
}
