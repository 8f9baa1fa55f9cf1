/*
 * Holds the remote settings that Gson reads from JSON, one nullable string per SerializedName key,
 * so any key missing from the JSON leaves its field null. A few read-only getters turn single
 * fields into yes/no flags by comparing them with decoded values. equals and hashCode cover every
 * field, while toString shows only part of them. Nothing here changes a field after Gson has
 * filled it.
 */
package ad.settings

import hidden.StringDecoder
import hidden.StringDecoder as TextDecoder
import com.google.gson.annotations.SerializedName

/**
 * The private fields are read only through the flag getters, equals, hashCode and toString. wd,
 * o1Config, p1Config and the r/c fields take part only in equality, hashing and, for some, the
 * text form.
 */
class RemoteConfig {
    @SerializedName("tool")
    val tool: String? = null

    @SerializedName("z_enable")
    val zEnable: String? = null

    @SerializedName("z_actType")
    val zActType: String? = null

    @SerializedName("n1")
    val n1Config: String? = null

    @SerializedName("o1")
    private var o1Config: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("ggl")
    private var google: String? = null

    @SerializedName("ccy")
    private var ccy: String? = null

    @SerializedName("wd")
    private var wd: String? = null

    @SerializedName("lottery")
    private var lottery: String? = null

    @SerializedName("yx")
    val yx: String? = null

    @SerializedName("p1")
    private var p1Config: String? = null

    @SerializedName("csy")
    private var csy: String? = null

    @SerializedName("r_enable")
    private var rEnable: String? = null

    @SerializedName("r_enable2")
    private var rEnable2: String? = null

    @SerializedName("r_report")
    private var rReport: String? = null

    @SerializedName("c_enable")
    private var cEnable: String? = null

    /**
     * Each flag getter compares one field with one decoded value using String equality, so the
     * match is exact and case-sensitive.
     */
    val isPhone: Boolean
        get() = phone == TextDecoder.decode(byteArrayOf(), 137)

    val isGoogle: Boolean
        get() = google == TextDecoder.decode(byteArrayOf(), 207)

    val isCcy: Boolean
        get() = ccy == StringDecoder.decode(byteArrayOf(), 231)

    val isYxUnset: Boolean
        get() {
            // A null or empty yx returns true at once. So isYxUnset is true both when the key is
            // absent or blank and when the value matches the decoded one.
            val config = yx?.takeIf { it.isNotEmpty() } ?: return true
            return config == StringDecoder.decode(byteArrayOf(), 219)
        }

    val isCsy: Boolean
        get() {
            // takeIf turns an empty csy into null, so an empty value and a missing key are
            // compared in the same way.
            val config = csy?.takeIf { it.isNotEmpty() }
            return config == TextDecoder.decode(byteArrayOf(), 223)
        }

    val isLottery: Boolean
        get() = lottery == StringDecoder.decode(byteArrayOf(), 154)

    /**
     * Compares all seventeen fields one by one, private ones included, and returns at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfig) return false

        if (tool != other.tool) return false
        if (n1Config != other.n1Config) return false
        if (o1Config != other.o1Config) return false
        if (phone != other.phone) return false
        if (google != other.google) return false
        if (ccy != other.ccy) return false
        if (wd != other.wd) return false
        if (lottery != other.lottery) return false
        if (yx != other.yx) return false
        if (p1Config != other.p1Config) return false
        if (csy != other.csy) return false
        if (rEnable != other.rEnable) return false
        if (rEnable2 != other.rEnable2) return false
        if (rReport != other.rReport) return false
        if (cEnable != other.cEnable) return false
        if (zEnable != other.zEnable) return false
        if (zActType != other.zActType) return false

        return true
    }

    /**
     * Mixes the same seventeen fields as equals, so equal configs hash alike, and a null field
     * adds 0. Example: with only tool set to "a" (hash 97), each of the sixteen later steps
     * multiplies by 31 and adds 0. That gives 97 times 31 to the sixteenth, which wraps around in
     * Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (n1Config?.hashCode() ?: 0)
        result = 31 * result + (o1Config?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (google?.hashCode() ?: 0)
        result = 31 * result + (ccy?.hashCode() ?: 0)
        result = 31 * result + (wd?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (yx?.hashCode() ?: 0)
        result = 31 * result + (p1Config?.hashCode() ?: 0)
        result = 31 * result + (csy?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (rReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        result = 31 * result + (zEnable?.hashCode() ?: 0)
        result = 31 * result + (zActType?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists ten fields and leaves out wd, rEnable, rEnable2, rReport, cEnable, zEnable and
     * zActType. String concatenation prints a null field as the text null.
     */
    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 6) +
            tool + TextDecoder.decode(byteArrayOf(), 177) + n1Config + StringDecoder.decode(byteArrayOf(), 172) + o1Config +
            TextDecoder.decode(byteArrayOf(), 177) + phone + TextDecoder.decode(byteArrayOf(), 49) + lottery + StringDecoder.decode(byteArrayOf(), 220) +
            google + StringDecoder.decode(byteArrayOf(), 100) + ccy +
            StringDecoder.decode(byteArrayOf(), 224) + yx +
            TextDecoder.decode(byteArrayOf(), 46) + p1Config + TextDecoder.decode(byteArrayOf(), 144) + csy
    }
}
