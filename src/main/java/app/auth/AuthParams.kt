package app.auth

import com.google.gson.annotations.SerializedName as ApiField

/**
 * 授权参数
 */
data class AuthParams(
    /**
     * 客户端ID
     */
    @ApiField("appid")
    var appId: String? = null,
    /**
     * 授权码
     */
    @ApiField("code")
    var code: String
)
