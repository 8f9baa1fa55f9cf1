/*
 * Holds up to four tab settings that Gson reads from the keys tab1 to tab4, and each is left null
 * when its key is absent. TabSetting describes one tab with string fields that default to empty.
 * Its equality and hash look only at type, sdkType, sdkAppId and sdkCode.
 */
package ad.settings

import hidden.StringDecoder
import hidden.StringDecoder as TextDecoder
import com.google.gson.annotations.SerializedName

class TabConfig {
    @SerializedName("tab1")
    val firstTab: TabSetting? = null

    @SerializedName("tab2")
    val secondTab: TabSetting? = null

    @SerializedName("tab3")
    val thirdTab: TabSetting? = null

    @SerializedName("tab4")
    val fourthTab: TabSetting? = null

    companion object {
        init {
            // Decoded once when the class is loaded; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 60)
            TextDecoder.decode(byteArrayOf(), 152)
            TextDecoder.decode(byteArrayOf(), 82)
            StringDecoder.decode(byteArrayOf(), 84)
            TextDecoder.decode(byteArrayOf(), 32)
            StringDecoder.decode(byteArrayOf(), 213)
        }
    }

    /**
     * Two settings that differ only in promoteId or targetId count as equal and hash the same.
     * targetId has no SerializedName, so Gson matches it by its field name.
     */
    class TabSetting {
        @SerializedName("type")
        val type: String = ""

        @SerializedName("sdkType")
        val sdkType: String = ""

        @SerializedName("sdkAppid")
        val sdkAppId: String = ""

        @SerializedName("sdkCode")
        val sdkCode: String = ""

        @SerializedName("promoteld")
        val promoteId: String = ""

        /** The page the tab points at, when it is not a content-SDK tab (FragmentRouter). */
        val targetId: String? = null

        /**
         * Any other type falls back to the identity check in super.equals. That check is always
         * false here, because other cannot be this object.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is TabSetting) {
                type == other.type && sdkType == other.sdkType &&
                    sdkAppId == other.sdkAppId && sdkCode == other.sdkCode
            } else {
                super.equals(other)
            }
        }

        /**
         * Uses the same four fields as equals, multiplying the running result by 31 before adding
         * each one.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppId.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Prints promoteId, which equals ignores, but not targetId.
         */
        override fun toString(): String {
            return buildString {
                append(StringDecoder.decode(byteArrayOf(), 34))
                append(type)
                append(TextDecoder.decode(byteArrayOf(), 49))
                append(sdkType)
                append(StringDecoder.decode(byteArrayOf(), 142))
                append(sdkAppId)
                append(TextDecoder.decode(byteArrayOf(), 31))
                append(sdkCode)
                append(TextDecoder.decode(byteArrayOf(), 213))
                append(promoteId)
                append(TextDecoder.decode(byteArrayOf(), 151))
            }
        }
    }
}
