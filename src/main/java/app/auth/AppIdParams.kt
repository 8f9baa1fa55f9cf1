package app.auth

import app.network.json.annotation.ApiField

data class AppIdParams(
    /**
     * 客户端ID
     */
    @ApiField("appid")
    var appId: String? = null
)
