/*
 * Holds a value of any type with a status tag and a string key, and gives a text form that joins
 * the three with decoded labels.
 */
package app.cache.entry

import app.cache.entry.request.EntryStatus
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

data class CacheEntry<T>(val value: T, @JvmField val tag: EntryStatus, val key: String) {

    /**
     * Overrides the data-class text form: the closing parenthesis is a literal, while each label
     * before a field comes from the decoder.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 4))
            .append(value)
            .append(StringDecoder.decode(byteArrayOf(), 245))
            .append(tag)
            .append(TextDecoder.decode(byteArrayOf(), 108))
            .append(key)
            .append(')')
            .toString()
    }
}
