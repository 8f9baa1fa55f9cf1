package ad.settings

import app.auth.AppIdParams
import app.auth.AuthParams
import app.log.AppLog
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as RetryScheduler
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class AdConfig {
    companion object {
        // Decoded when the class is loaded; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 188)
            StringCipher.decode(byteArrayOf(), 182)
            StringCipher.decode(byteArrayOf(), 162)
        }
    }

    @SerializedName("sdkType")
    var sdkType: String = ""

    // Read by DetailViewModel.isFlagDisabled (msgCfg.enabled).
    var enabled: Boolean? = null

    @SerializedName("appid")
    var appId: String = ""
        private set

    @SerializedName("code")
    var code: String = ""
        private set

    @SerializedName("appkey")
    var appKey: String = ""
        private set

    @SerializedName("list_msg")
    var listMsg: String = ""
        private set

    @RetryScheduler("s1")
    var firstSlot: String = ""
        private set

    @RetryScheduler("t1")
    var secondSlot: String = ""
        private set

    @SerializedName("video_back")
    var videoBack: String = ""
        private set

    @SerializedName("video_base")
    var videoBase: String = ""
        private set

    @SerializedName("related_msg")
    var relatedMsg: String = ""
        private set

    @SerializedName("useNewsAd")
    private var useNewsAd: String = StringCipher.decode(byteArrayOf(), 250)
    val isUseNewsAd: Boolean
        get() = (useNewsAd.toIntOrNull() ?: 0) == 1

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 63)


    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = StringDecoder.decode(byteArrayOf(), 97)


    @SerializedName("newsFont")
    private var newsFont: String = StringCipher.decode(byteArrayOf(), 38)

    val isPrimarySdk: Boolean
        get() = sdkType == StringCipher.decode(byteArrayOf(), 215)

    val isSecondarySdk: Boolean
        get() = sdkType == StringDecoder.decode(byteArrayOf(), 68)

    // The content SDK this config names, as FragmentRouter asks for it: its type, whether it is one of the two
    // this config knows, what happens when it is not (logged), and setting it for the fallback config.
    fun platformName(): String? = sdkType

    fun isSupported(): Boolean = isPrimarySdk || isSecondarySdk

    fun onUnsupported() = AppLog.logMessage(toString())

    fun applyPlatform(name: String) {
        sdkType = name
    }

    // The keys FragmentRouter hands to the content SDK (through ConfigDescriptor.xml): the config's appid and code,
    // and the rest as the server config names them.
    val sdkAppId: String
        get() = appId

    val sdkCode: String
        get() = code

    var promoteId: String? = null
        private set

    var desKey: String? = null
        private set

    var channelId: String? = null
        private set

    var ivKey: String? = null
        private set

    var aesKey: String? = null
        private set

    var url: String? = null
        private set

    @SerializedName("tt")
    private var ttAd: AppIdParams? = null

    @SerializedName("baidu")
    private var baiduAd: AuthParams? = null
    override fun toString(): String {
        val stringBuilder = StringBuilder()

        stringBuilder.apply {
            append(StringCipher.decode(byteArrayOf(), 121))
            append(sdkType)
            append(StringDecoder.decode(byteArrayOf(), 220))
            append(appId)
            append(StringDecoder.decode(byteArrayOf(), 103))
            append(useNewsAd)
            append(StringCipher.decode(byteArrayOf(), 31))
            append(newsFirstAd)
            append(StringDecoder.decode(byteArrayOf(), 12))
            append(newsAdInterval)
            append(StringCipher.decode(byteArrayOf(), 63))
            append(newsFont)
            append(']')
        }

        return stringBuilder.toString()
    }
}
