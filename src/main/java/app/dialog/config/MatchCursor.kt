/*
 * Holds a pattern and label that define equality, plus start and end indexes that equality and
 * hashing ignore.
 */
package app.dialog.config

import hidden.StringDecoder as StringUnscrambler
import hidden.StringDecoder
import hidden.StringDecoder as TextFormatter

class MatchCursor(
    val pattern: String,
    val label: String,
) {
    /**
     * Both indexes start at -1 and can change even while the cursor sits in a hash set, since
     * hashCode ignores them.
     */
    var endIndex: Int = -1
    var startIndex: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchCursor) return false

        if (pattern != other.pattern) return false
        if (label != other.label) return false

        return true
    }

    /**
     * Combines the pattern hash, then the label hash, in step with equals, so equal cursors share
     * a hash.
     */
    override fun hashCode(): Int {
        var result = pattern.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return TextFormatter.appendAndBuild(
            StringBuilder()
                .append(StringUnscrambler.decode(byteArrayOf(), 247)).append(pattern)
                .append(StringDecoder.decode(byteArrayOf(), 167)),
            label,
            ')',
        )
    }
}
