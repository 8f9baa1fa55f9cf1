/*
 * Returns a hardware address string using one of two sources. It first looks for a network
 * interface whose name equals a decoded string and formats that interface's address bytes. If
 * there is no such interface or the lookup throws, it reads a decoded file path whole and returns
 * that text. The result is "" when the matched interface has no hardware address, and null when
 * the file read fails.
 */
package app.common2

import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressReader {

    @JvmStatic
    @Throws(IOException::class)
    fun getMacAddress(): String? {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            // Only the first matching interface is used; the rest are ignored.
            val interfaces = all.filter { it.name == StringDecoder.decode(byteArrayOf(), 70) }.toMutableList()

            if (interfaces.isNotEmpty()) {
                val networkInterface = interfaces[0]
                // A null hardware address, such as on an interface without one, returns "" right
                // away and skips the file fallback.
                val macBytes = networkInterface.hardwareAddress ?: return ""

                val builder = StringBuilder()
                for (b in macBytes) {
                    builder.append(String.format(TextDecoder.decode(byteArrayOf(), 160), b))
                }
                if (builder.isNotEmpty()) {
                    // Removes the final character of the joined per-byte output; if the address
                    // has zero bytes, this is skipped and "" is returned.
                    builder.deleteCharAt(builder.length - 1)
                }
                return builder.toString()
            }
        } catch (e: Exception) {
            // Errors are only printed, and control falls through to the file-based path.
            e.printStackTrace()
        }

        // Fall back to reading the address from a file
        var fin: FileInputStream? = null
        var reader: BufferedReader? = null
        var sw: StringWriter? = null
        try {
            fin = FileInputStream(StringDecoder.decode(byteArrayOf(), 142))
            sw = StringWriter()
            val c = CharArray(1024 * 2)
            reader = BufferedReader(InputStreamReader(fin, TextDecoder.decode(byteArrayOf(), 153)))
            var l: Int
            // The file is copied in 2048-character chunks until read returns -1; l holds the count
            // for each chunk.
            while ((reader.read(c).also { l = it }) != -1) {
                sw.write(c, 0, l)
            }
            val input = sw.toString()
            // The contents are returned as read, including any trailing newline; the finally block
            // still runs before the return.
            return input
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // These close calls are outside any catch, so an IOException here escapes the method,
            // as @Throws declares.
            reader?.close()
            sw?.close()
            fin?.close()
        }
        return null
    }
}
