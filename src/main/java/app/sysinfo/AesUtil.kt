/*
 * Decrypts Base64 text using a secret key and an IV. decryptAes decodes the input, brings the key
 * and IV to 16 characters with padKey, builds the key spec with makeKeySpec, and returns the
 * plaintext in the shared charset. The cipher name comes from StringDecoder at call time.
 */
package app.sysinfo

import android.util.Base64
import hidden.StringDecoder as KeyedStringDecoder
import hidden.StringDecoder
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtil {

    /**
     * This one charset turns the key and IV into bytes and turns the decrypted bytes back into
     * text.
     */
    val charset = Charset.forName(KeyedStringDecoder.decode(byteArrayOf(), 57))

    // 预先解码的字符串常量，结果未使用
    init {
        StringDecoder.decode(byteArrayOf(), 251)
        StringDecoder.decode(byteArrayOf(), 183)
        StringDecoder.decode(byteArrayOf(), 63)
        KeyedStringDecoder.decode(byteArrayOf(), 76)
    }

    fun decryptAes(
        data: String, key: String,
        iv: String
    ): String {
        // The decoding runs outside the try, so malformed Base64 propagates without the stack
        // trace being printed.
        var decodedBytes = Base64.decode(data, Base64.NO_WRAP)
        try {
            // 2. 创建 Cipher 对象，指定算法/模式/填充方式
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), 19))
            // 3. 初始化解密模式
            cipher.init(Cipher.DECRYPT_MODE, makeKeySpec(padKey(key)), IvParameterSpec(padKey(iv).toByteArray(charset)))
            // 4. 解密
            decodedBytes = cipher.doFinal(decodedBytes)
        } catch (e: Exception) {
            // Failures in cipher lookup, init or doFinal are printed and then rethrown, so the
            // caller never gets a partial result.
            e.printStackTrace()
            throw e
        }
        return String(decodedBytes, charset)
    }

    /**
     * key 不足 16 位时补足到 16 位
     */
    fun makeKeySpec(key: String): SecretKeySpec {
        var k = key
        if (k.length < 16) {
            val sb = StringBuilder(k)
            val f = StringDecoder.decode(byteArrayOf(-64), 190)
            // One piece is appended for each missing character. In decryptAes, padKey has already
            // made the key 16 characters long, so this loop does not run there.
            for (i in 0 until 16 - k.length) {
                sb.append(f)
            }
            k = sb.toString()
        }
        return SecretKeySpec(k.toByteArray(charset), StringDecoder.decode(byteArrayOf(), 129))
    }

    /**
     * - 超过 16 截断
     * - 少于 16 右侧补齐
     * - 正好 16 不处理
     */
    fun padKey(value: String): String {
        return when {
            // For example, a 20-character key keeps only its first 16 characters.
            value.length > 16 -> value.substring(0, 16)
            value.length < 16 -> {
                val sb = StringBuilder(value)
                while (sb.length != 16) {
                    sb.append(KeyedStringDecoder.decode(byteArrayOf(), 230))
                }
                sb.toString()
            }
            else -> value
        }
    }
}
