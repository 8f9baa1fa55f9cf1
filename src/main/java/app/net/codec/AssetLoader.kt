/*
 * Locates an asset by hashing its logical name, reads it fully, then decrypts it through
 * AesCipher.decrypt with the password serving as both key and IV. Each outcome comes back as a
 * Result2: code -1 with a message when a step fails, code 0 with the plaintext on success.
 */
package app.net.codec

import android.content.Context
import app.net.result.Result2
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.security.MessageDigest

object AssetLoader {

    fun loadAsset(context: Context, name: String, pwd: String): Result2<String> {
        val filename = encryptFileName(name)
        if (filename.isEmpty()) {
            return Result2(-1, StringDecoder.decode(byteArrayOf(), 58) + filename + "]")
        }
        var bytes: ByteArrayOutputStream? = null
        var input: InputStream? = null
        var data: String? = null
        try {
            // 读取数据
            input = context.assets.open(filename)
            bytes = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            // Reads 1024-byte chunks until read returns -1; bytes.toString() then decodes them
            // with the platform default charset.
            while (true) {
                val cnt = input.read(buf)
                if (cnt == -1) {
                    break
                }
                bytes.write(buf, 0, cnt)
            }
            data = bytes.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                bytes?.close()
                input?.close()
            } catch (ignored: Exception) { }
        }
        // data stays null when opening or reading failed, and an empty asset is rejected the same
        // way before any decryption.
        if (data == null || data.isEmpty()) {
            return Result2(-1, TextDecoder.decode(byteArrayOf(), 12) + data + "]")
        }
        data = AesCipher.decrypt(data, pwd, pwd)
        if (data.isEmpty()) {
            return Result2(-1, StringDecoder.decode(byteArrayOf(), 83) + data + "]")
        }
        return Result2(0, TextDecoder.decode(byteArrayOf(), 127), data)
    }

    /**
     * Hashes the name's bytes and renders each digest byte as lowercase hex, so -1 masks to 255
     * and gives ff, while values under 16 yield one digit and take a decoded prefix; a digest
     * error leaves only the fixed filename prefix.
     */
    private fun encryptFileName(name: String): String {
        var digest: MessageDigest
        var encryptText: String
        try {
            digest = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 84))
            digest.update(name.toByteArray())
            encryptText = ""
            for (b in digest.digest()) {
                var hex = Integer.toHexString((b.toInt() and 0xFF))
                if (hex.length < 2) {
                    hex = TextDecoder.decode(byteArrayOf(), 71) + hex
                }
                encryptText += hex
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            encryptText = ""
        }
        val filename = StringDecoder.decode(byteArrayOf(), 127) + encryptText
        return filename
    }

}
