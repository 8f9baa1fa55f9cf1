package app.auth

import com.google.gson.annotations.SerializedName as ApiField

data class AppIdParams(
    /**
     * 客户端ID
     */
    @ApiField("appid")
    var appId: String? = null
)
