/*
 * Reports the current process's name by reading the first line of a file whose path is built from
 * its process id; a colon marks a sub-process.
 */
package app.device.util

import android.os.Process
import hidden.StringDecoder as StringCodec
import java.io.File
import java.io.FileInputStream
import okio.buffer
import okio.source

object ProcessNameReader {

    @JvmStatic
    fun isSubProcess(processName: String): Boolean {
        // For example "app:remote" returns true, while "app" returns false.
        return processName.indexOf(':') != -1
    }

    @JvmStatic
    fun getProcessName(): String {
        val myPid = Process.myPid()
        val pathBuilder = StringBuilder()
        StringCodec.appendDecoded(byteArrayOf(), 194, pathBuilder, myPid)
        val path = StringCodec.decodePath(byteArrayOf(), 120, pathBuilder)
        val file = File(path)

        return try {
            FileInputStream(file).source().use { source ->
                source.buffer().use { it.readUtf8Line() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read failure becomes null, so callers get an empty string rather than an
            // exception.
            null
        }?.trim { Character.isIdentifierIgnorable(it) } ?: "" // strips identifier-ignorable characters such as NUL
    }
}
