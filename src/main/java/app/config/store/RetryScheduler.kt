/*
 * Holds a rank and delay pair, both kept as strings and filled from the JSON keys rank and delay;
 * equality, hashing and text output all use both fields together.
 */
package app.config.store

import com.google.gson.annotations.SerializedName
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class RetryScheduler(
    @field:SerializedName("rank")
    private val rank: String,

    @field:SerializedName("delay")
    private val delay: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryScheduler) return false
        if (rank != other.rank) return false
        if (delay != other.delay) return false
        return true
    }

    /**
     * The two string hashes are combined with multiplier 31, so equal pairs always hash alike.
     */
    override fun hashCode(): Int {
        var result = rank.hashCode()
        result = 31 * result + delay.hashCode()
        return result
    }

    /**
     * Decoded labels come before each value and a closing parenthesis ends the text.
     */
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), 143) + rank + StringCipher.decode(byteArrayOf(), 21) +
                delay + ")")
    }
}
