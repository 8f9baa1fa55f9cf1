/*
 * Holds one item that Gson reads from short JSON keys, with value-based equality and hashing over
 * all four fields.
 */
package app.widget.model

import hidden.StringDecoder as ByteStringDecoder
import com.google.gson.annotations.SerializedName

class ItemInfo {
    /**
     * Gson sets these vals by reflection, so a key missing from the JSON leaves the initializer's
     * default.
     */
    @SerializedName("t")
    val type = -1

    @SerializedName("n")
    val name: String? = null

    @SerializedName("a")
    val level = 0

    /**
     * Private, so only equals, hashCode and toString read it.
     */
    @SerializedName("v")
    private val value = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemInfo) {
            return false
        }
        if (type != other.type) {
            return false
        }
        // Compares names with equals, so two null names match.
        if (name != other.name) {
            return false
        }
        if (level != other.level) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        // This folds the fields with multiplier 31: type 1, null name, level 2, value 3 gives
        // ((31+0)*31+2)*31+3 = 29856.
        val result = type * 31
        return ((result + (name?.hashCode() ?: 0)) * 31 + level) * 31 + value
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 255)).append(type)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 166)).append(name)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 112)).append(level)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 157)).append(value)
        sb.append(')')
        return sb.toString()
    }
}
