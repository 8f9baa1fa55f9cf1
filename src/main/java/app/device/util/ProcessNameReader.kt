package app.device.util

import android.os.Process
import hidden.StringDecoder as StringCodec
import okio.Okio
import java.io.File
import java.io.FileInputStream

object ProcessNameReader {

    @JvmStatic
    fun isSubProcess(processName: String): Boolean {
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
            Okio.source(FileInputStream(file)).use { source ->
                Okio.buffer(source).use { it.readUtf8Line() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.trim { Character.isIdentifierIgnorable(it) } ?: "" // strips identifier-ignorable characters such as NUL
    }
}
