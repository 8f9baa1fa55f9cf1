/*
 * Small file helpers that take a name from a path, copy bytes between files, and locate the public
 * DCIM directory.
 */
package app.sysinfo

import android.os.Environment
import app.log.AppLog
import hidden.StringDecoder as KeyedStringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun fileNameOf(path: String?): String? {
    if (path == null) return null
    // Uses whichever separator comes later. If neither is present, the index is -1 and the whole
    // string is returned. For example, "a/b\c.mp3" yields "c.mp3".
    val i = maxOf(path.lastIndexOf('/'), path.lastIndexOf('\\'))
    return path.substring(i + 1)
}

fun copyFile(source: String, target: String) = try {
    val sourceFile = File(source)
    // Returns false for a missing, non-regular or unreadable source. Exceptions are logged and
    // also return false.
    if (sourceFile.exists() && (sourceFile.isFile && sourceFile.canRead())) {
        val input = FileInputStream(source)
        val output = FileOutputStream(target)
        val buffer = ByteArray(1024)
        var read = 0
        while (-1 != input.read(buffer).also { read = it }) {
            output.write(buffer, 0, read)
        }
        input.close()
        output.flush()
        output.close()
        true
    } else {
        false
    }
} catch (e: Exception) {
    AppLog.logPairDebug(
        KeyedStringDecoder.decode(byteArrayOf(), 243),
        KeyedStringDecoder.decode(byteArrayOf(), 150) + e.message
    )
    false
}

fun DCIM(): String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
