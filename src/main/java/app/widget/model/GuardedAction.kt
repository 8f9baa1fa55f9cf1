/*
 * Pairs a position with a boolean predicate as a data class, so equality, hashing and copying come
 * from both fields.
 */
package app.widget.model

import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder

data class GuardedAction(@JvmField val position: Int, @JvmField val predicate: () -> Boolean) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 182) + position + ByteStringDecoder.decode(
            byteArrayOf(),
            121
        ) + predicate + ")"
}
