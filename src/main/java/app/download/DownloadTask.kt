/*
 * Models one download with mutable name, path, priority, url and prefix fields, and defines
 * identity by name alone. equals and hashCode both use only name, so tasks that share a name count
 * as one entry in a HashSet or HashMap even if their url or path differ.
 */
package app.download

import android.text.TextUtils
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class DownloadTask constructor(
    var name: String = StringBuilder().toString(),
    var path: String = StringBuilder().toString(),
    var priority: Int = 0,
    var url: String = StringBuilder().toString(),
    var prefix: String = StringBuilder().toString()
) {

    /**
     * Recomputed on every read, so reassigning prefix changes the result.
     */
    val hasPrefix: Boolean
        get() = prefix.startsWith(StringDecoder.decode(byteArrayOf(), 194))

    /**
     * 实现[Object.equals]
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is DownloadTask &&
                TextUtils.equals(other.name, name)
    }

    /**
     * 实现[Object.hashCode]
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * 实现[Object.toString]
     */
    override fun toString(): String {
        // The labels between the values come from StringDecoder calls, and only the closing
        // parenthesis is a literal.
        return StringBuilder(StringDecoder.decode(byteArrayOf(), 49)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 127)).append(path)
            .append(TextDecoder.decode(byteArrayOf(), 149)).append(priority)
            .append(StringDecoder.decode(byteArrayOf(), 13)).append(url)
            .append(TextDecoder.decode(byteArrayOf(), 200)).append(prefix).append(')').toString()
    }
}
