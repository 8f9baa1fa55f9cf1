/*
 * Gson model carrying an optional client ID serialized under the key appid.
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class AppIdParams(
    /**
     * 客户端ID
     */
    @SerializedName("appid")
    var appId: String? = null
)
