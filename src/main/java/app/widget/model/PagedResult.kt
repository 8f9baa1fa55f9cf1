/*
 * Holds two integer counters and a nullable list of ItemInfo read by Gson, with equality and
 * hashing over all three fields.
 */
package app.widget.model

import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder
import com.google.gson.annotations.SerializedName

class PagedResult {
    @SerializedName("aos")
    val pageSize = 0

    @SerializedName("acs")
    val pageIndex = 0

    /**
     * This is null when the data key is absent.
     */
    @SerializedName("data")
    val entries: MutableList<ItemInfo>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PagedResult) {
            return false
        }
        if (pageSize != other.pageSize) {
            return false
        }
        if (pageIndex != other.pageIndex) {
            return false
        }
        // List equality compares ItemInfo elements pairwise and in order, and two null lists are
        // equal, but a null list never equals an empty one.
        if (entries != other.entries) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, pageSize 10, pageIndex 2 and null entries give (310+2)*31+0 = 9672.
        val result = (pageSize * 31 + pageIndex) * 31
        return result + (entries?.hashCode() ?: 0)
    }

    override fun toString(): String =
        ByteStringDecoder.decode(byteArrayOf(), 219) + pageSize +
            ByteStringDecoder.decode(byteArrayOf(), 193) + pageIndex +
            StringDecoder.decode(byteArrayOf(), 173) + entries + ")"

    companion object
}
