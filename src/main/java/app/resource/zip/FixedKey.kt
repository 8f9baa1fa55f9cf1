/*
 * Defines a key type whose instances all compare equal and hash to zero, with text assembled piece
 * by piece through TextFormatter and StringDecoder.
 */
package app.resource.zip

import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder

class FixedKey {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Requires an exact class match, so a subclass instance is never equal to a FixedKey.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as FixedKey

        // Each branch compares only constants, so every FixedKey reaches the final true.
        return if ("" != "") {
            false
        } else if ((null as Any?) != null) {
            false
        } else "" == ""
    }

    /**
     * Zero for all instances, matching equals, which treats all of them as equal.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val result = StringBuilder()

        TextFormatter.appendEntry(byteArrayOf(), 108, result, "")
        result.append(StringDecoder.decode(byteArrayOf(), 9))
        result.append(null as Any?)
        TextFormatter.appendEntry(byteArrayOf(), 230, result, "")

        return TextFormatter.appendTailAndBuild(byteArrayOf(), 110, result)
    }
}
