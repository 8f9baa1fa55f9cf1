package app.sysinfo

import hidden.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.InputStream

internal object StreamUtils {
    init {
        // Decoded once when the class loads; the result is not kept.
        StringDecoder.decode(byteArrayOf(), 202)
    }

    @JvmStatic
    fun readStream(inputStream: InputStream): String? {
        val buffer = ByteArray(1024)
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        var str: String? = null
        try {
            val outputStream = ByteArrayOutputStream()
            while (true) {
                try {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                } catch (e: Exception) {
                    byteArrayOutputStream = outputStream
                    e.printStackTrace()
                    if (byteArrayOutputStream != null) {
                        try {
                            byteArrayOutputStream.close()
                        } catch (ignored: Exception) {
                        }
                        return str
                    }
                    return str
                } catch (th: Throwable) {
                    byteArrayOutputStream = outputStream
                    if (byteArrayOutputStream != null) {
                        try {
                            byteArrayOutputStream.close()
                        } catch (ignored: Exception) {
                        }
                    }
                    throw th
                }
            }
            byteArrayOutputStream = outputStream
            str = outputStream.toString()
            try {
                outputStream.close()
            } catch (ignored: Exception) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close()
                } catch (ignored: Exception) {
                }
            }
            return str
        } catch (th: Throwable) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close()
                } catch (ignored: Exception) {
                }
            }
            throw th
        }
        return str
    }
}
