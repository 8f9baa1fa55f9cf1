package app.sysinfo

import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.security.MessageDigest

object Md5Utils {
    @JvmStatic
    fun MD5(str: String): String {
        return try {
            toHexString(
                MessageDigest.getInstance(
                    TextDecoder.decode(byteArrayOf(), 172)
                ).digest(str.toByteArray(Charsets.UTF_8))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            val hexString = Integer.toHexString(b.toInt() and 255)
            if (hexString.length < 2) {
                sb.append(StringDecoder.decode(byteArrayOf(), 29))
            }
            sb.append(hexString)
        }
        return sb.toString()
    }
}
