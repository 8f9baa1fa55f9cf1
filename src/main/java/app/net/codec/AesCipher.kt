/*
 * Turns a text key into a fixed-length key spec and uses it to reverse a Base64 payload through a
 * javax.crypto Cipher; charset governs every string-to-byte conversion for the key, the IV and the
 * result.
 */
package app.net.codec

import android.util.Base64
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    /**
     * Keys shorter than 16 characters are right-padded with a decoded filler, so a 10-character
     * key gets 6 appended; longer keys are kept whole.
     */
    fun _makeKey(_key: String): SecretKeySpec {
        var key = _key
        val sKeyLen = 16 // 密钥长度
        val len = key.length // 获得字符串长度
        if (len < sKeyLen) { // 如果字符串的长度小于规定长度，需要在后面填充字符
            val sb = StringBuilder(key)
            val cnt = sKeyLen - len
            if (cnt > 0) {
                for (i in 0 until cnt) {
                    sb.append(StringDecoder.decode(byteArrayOf(-96), 18))
                }
            }
            key = sb.toString()
        }
        val keyBytes = key.toByteArray(charset)
        return SecretKeySpec(keyBytes, TextDecoder.decode(byteArrayOf(), 155))
    }

    fun decrypt(encryptedData: String, key: String, iv: String): String {
        // Base64 decoding sits outside the try, so malformed input throws to the caller, while a
        // decryption failure returns the decoded bytes as text.
        var ret = Base64.decode(encryptedData, Base64.NO_WRAP)
        try {
            val rawKey = _makeKey(key)
            val cipher = Cipher.getInstance(TextDecoder.decode(byteArrayOf(), 6))
            cipher.init(Cipher.DECRYPT_MODE,rawKey, IvParameterSpec(iv.toByteArray(charset)))
            ret = cipher.doFinal(ret)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return String(ret, charset)
    }

    /** 加密的编码格式 */
    val charset: Charset = Charset.forName(TextDecoder.decode(byteArrayOf(), 128))
}
