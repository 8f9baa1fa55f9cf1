/*
 * Describes a keyed request with an optional lifecycle owner, callback, timeout and retry count,
 * plus a lazily created parameter map and a message. Equality and hashing use only the five
 * constructor properties, so requests that differ only in params or message count as equal. The
 * text form shows whether owner and callback are set, not their contents.
 */
package app.cache.entry.request

import androidx.lifecycle.LifecycleOwner
import ads.nativead.view.RequestCallback
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class CacheRequest(
        /**
         * 请求Key
         */
        val key: String,
        /**
         * 请求的组件声明周期Owner
         */
        var owner: LifecycleOwner? = null,
        /**
         * 请求回调
         */
        var callback: RequestCallback? = null,
        /**
         * 超时检测
         */
        var timeoutMillis: Long = 0,
        /**
         * 重试次数
         */
        var retryCount: Int = 0
) {
    /**
     * Stays null until the first putParam call creates it.
     */
    var params: HashMap<String, String>? = null
    var message: String = ""
    fun putParam(name: String, value: String) {
        if (null == params) params = hashMapOf()
        // Name and value are stored under two fixed decoded keys, so each call replaces the pair
        // stored by the previous call.
        params?.set(TextDecoder.decode(byteArrayOf(), 216), name)
        params?.set(StringDecoder.decode(byteArrayOf(), 162), value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any object that is not a CacheRequest, including null, is unequal; owner and callback
        // are compared with their own equals.
        val request = other as? CacheRequest ?: return false
        if (key != request.key) {
            return false
        }
        if (owner != request.owner) {
            return false
        }
        if (callback != request.callback) {
            return false
        }
        if (timeoutMillis != request.timeoutMillis) {
            return false
        }
        if (retryCount != request.retryCount) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Kotlin's nullable hashCode returns 0 for null, so an unset owner or callback still
        // hashes without throwing.
        result = 31 * result + owner.hashCode()
        result = 31 * result + callback.hashCode()
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + retryCount
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder(TextDecoder.decode(byteArrayOf(), 37))
        sb.append(key)
        sb.append(TextDecoder.decode(byteArrayOf(), 248)).append(owner != null)
        sb.append(StringDecoder.decode(byteArrayOf(), 141)).append(callback != null)
        sb.append(StringDecoder.decode(byteArrayOf(), 255)).append(timeoutMillis)
        sb.append(TextDecoder.decode(byteArrayOf(), 69)).append(retryCount)
        sb.append(StringDecoder.decode(byteArrayOf(), 30)).append(message)
        sb.append(TextDecoder.decode(byteArrayOf(), 142)).append(0)
        sb.append(")")
        return sb.toString()
    }
}
