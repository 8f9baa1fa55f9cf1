package app.auth

import com.google.gson.annotations.SerializedName

/**
 * 授权参数
 */
data class AuthParams(
    /**
     * 客户端ID
     */
    @SerializedName("appid")
    var appId: String? = null,
    /**
     * 授权码
     */
    @SerializedName("code")
    var code: String
)
