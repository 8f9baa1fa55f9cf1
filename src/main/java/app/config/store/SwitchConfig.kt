/*
 * Carries four string switches filled from the JSON keys showPrivacy, showWallpaper,
 * showPermission and audit, each starting from a decoded default until a deserialized value
 * replaces it. Three of them are turned into booleans by comparing against fixed decoded strings;
 * equality, hashing and text output cover all four.
 */
package app.config.store

import com.google.gson.annotations.SerializedName
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class SwitchConfig {
    @SerializedName("showPrivacy")
    private var privacy: String? = StringDecoder.decode(byteArrayOf(48), 32)

    @SerializedName("showWallpaper")
    private var wallpaper: String? = StringCipher.decode(byteArrayOf(), 144)

    @SerializedName("showPermission")
    private var permission: String? = StringCipher.decode(byteArrayOf(), 214)

    @SerializedName("audit")
    private var audit: String? = StringDecoder.decode(byteArrayOf(48), 240)

    /**
     * Exact, case-sensitive string match, so null or any other value counts as not shown.
     */
    fun isPermissionShown(): Boolean {
        return permission == StringCipher.decode(byteArrayOf(), 85)
    }


    fun isPrivacyShown(): Boolean {
        return privacy == StringDecoder.decode(byteArrayOf(122), 189)
    }

    /**
     * Same rule: only an exact match with the decoded value means audited.
     */
    fun isAudited(): Boolean {
        return audit == StringDecoder.decode(byteArrayOf(65), 142)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchConfig) return false
        if (privacy != other.privacy) return false
        if (wallpaper != other.wallpaper) return false
        if (permission != other.permission) return false
        if (audit != other.audit) return false
        return true
    }

    /**
     * Kotlin's nullable hashCode returns 0 for null, so null switches still hash without failing.
     */
    override fun hashCode(): Int {
        var result = privacy.hashCode()
        result = 31 * result + wallpaper.hashCode()
        result = 31 * result + permission.hashCode()
        result = 31 * result + audit.hashCode()
        return result
    }

    /**
     * Decoded labels come before each of the four values, ending with a closing parenthesis.
     */
    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 42) + privacy + StringCipher.decode(byteArrayOf(), 176) +
                wallpaper + StringCipher.decode(byteArrayOf(), 68) + permission + StringCipher.decode(byteArrayOf(), 104) + audit + ")"
    }
}
