/*
 * Compares, hashes and prints instances only by a private nullable tag that starts out null.
 */
package app.cache.entry.request

import hidden.StringDecoder as TextDecoder

class EntryTag {
    private var tag: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        val etTag = other as? EntryTag ?: return false

        if (tag != etTag.tag) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null tag hashes to 0, which matches equals, where two null tags are equal.
        val result = tag?.hashCode() ?: 0

        return result
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 47) + tag + ")"
    }
}
