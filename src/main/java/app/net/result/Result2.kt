/*
 * Return envelope holding a numeric code plus an optional message and payload, both null by
 * default.
 */
package app.net.result

data class Result2<T>(
    /**
     * 返回码
     */
    val code: Int,

    /**
     * 消息
     */
    val message: String? = null,

    /**
     * 数据
     */
    val data: T? = null
){
    companion object {
    }
}
