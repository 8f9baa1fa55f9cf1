/*
 * Hands out a JsonPrefsStore through implementation, which is created on first read and then
 * reused by that ImplProvider instance.
 */
package app.data.provider

import app.data.provider.impl.JsonPrefsStore
import hidden.StringDecoder as StringCipher

class ImplProvider {
        val implementation by lazy { JsonPrefsStore() }

        companion object {
                init {
                        // 类加载时预先解码字符串
                        StringCipher.decode(byteArrayOf(), 231)
                }
        }
}
