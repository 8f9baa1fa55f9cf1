/*
 * Builds key-value request parameters from AppStarter.store, one fixed pair and the current time,
 * and turns them into a signed Base64 string. signParams sorts the pairs by key and joins them,
 * then appends a decoded suffix and versionName. It takes the MD5 hex of that text, adds it as one
 * more pair and Base64-encodes the joined result.
 */
package app.config.api

import app.binding.observe.AppStarter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import okio.ByteString.Companion.encodeUtf8

object SignedParams {

@JvmField
val comparator = PairKeyComparator.INSTANCE

/**
 * Each call reads the current timestamp, so two calls give different lists.
 */
fun buildParams(): MutableList<Pair<String, String>> {
    val store = AppStarter.store
    val params = arrayListOf(
        StringDecoder.decode(
            byteArrayOf(),
            13
        ) to store.secret,
        StringDecoder.decode(
            byteArrayOf(),
            148
        ) to store.sessionId,
        TextDecoder.decode(
            byteArrayOf(),
            203
        ) to store.model,
        TextDecoder.decode(
            byteArrayOf(),
            140
        ) to store.deviceId,
        StringDecoder.decode(
            byteArrayOf(),
            187
        ) to StringDecoder.decode(
            byteArrayOf(),
            211
        ),
        TextDecoder.decode(
            byteArrayOf(),
            12
        ) to System.currentTimeMillis().toString(),
        TextDecoder.decode(
            byteArrayOf(),
            89
        ) to store.channel,
        TextDecoder.decode(
            byteArrayOf(),
            207
        ) to store.brand,
        TextDecoder.decode(
            byteArrayOf(),
            25
        ) to store.imei,
        TextDecoder.decode(
            byteArrayOf(),
            119
        ) to store.oaid,
        StringDecoder.decode(
            byteArrayOf(),
            78
        ) to store.appId
    )
    return params
}

/**
 * Mutates its argument: the list is sorted in place and gains the digest pair, so calling it twice
 * on one list adds two digest pairs.
 */
fun signParams(params: MutableList<Pair<String, String>>): String {
    // 按key名升序排序
    params.sortWith(PairKeyComparator.INSTANCE)
    val store = AppStarter.store
    val originalString = joinPairs(params) + TextDecoder.decode(
        byteArrayOf(),
        7
    ) + store.versionName
    val md5String = originalString.encodeUtf8()
        .md5()
        .hex()
    // 追加摘要参数
    params.add(
        TextDecoder.decode(
            byteArrayOf(),
            41
        ) to md5String
    )
    return joinPairs(params).encodeUtf8()
        .base64()
}

// 拼接
fun joinPairs(params: List<Pair<String, String>>) =
    params.asSequence()
        .filter {
            // Pairs with an empty key or value are skipped, so they affect neither the digest nor
            // the output.
            it.first.isNotEmpty() &&
                    it.second.isNotEmpty()
        }
        .joinToString(
            separator = TextDecoder.decode(
                byteArrayOf(),
                207
            )
        ) {
            "${it.first}=${it.second}"
        }
}
