/*
 * Keeps four Long values in the default MMKV store, each under its own decoded key, through a
 * single lazily built instance. Each put method overwrites whatever was stored under its key.
 * Kotlin callers use instance and Java callers use getInstance(), and both return the same object.
 */
package app.storage4

import hidden.StringDecoder
import com.tencent.mmkv.MMKV
import hidden.StringDecoder as TextDecoder

class SettingsStore private constructor() {

    /**
     * Fetched once when the singleton is built, so MMKV must already be initialized by that time.
     */
    @JvmField
    val kv: MMKV = MMKV.defaultMMKV()

    fun putFirstTimestamp(timestamp: Long) {
        kv.encode(TextDecoder.decode(
            byteArrayOf(
            123, 89, -123, 46, -26,
            -9, 68, -41, 100, -116, 70, 20, 93, -27, -38, -97, 7, -94, -7, 51,
            56, 45, -3
        ), 178), timestamp)
    }

    fun putLastTimestamp(timestamp: Long) {
        kv.encode(StringDecoder.decode(
            byteArrayOf(

            16, -19, -55, -107, 85,
            9, 117, 51, 58
        ), 108), timestamp)
    }

    fun putCounter(count: Long) {
        kv.encode(StringDecoder.decode(
            byteArrayOf(
            101, 64, -53, -77, -73, -64,
            83, 89, 55, -82, -56, -77, -105, -90, 108, 81, -75, 38
        ), 37), count)
    }

    fun putDuration(millis: Long) {
        kv.encode(TextDecoder.decode(
            byteArrayOf(

            -31, 73, 43, 19, -45,
            61, -98, 38, -96, 83, 110, 71, 21, 120, -28
        ), 202), millis)
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build just one
         * SettingsStore.
         */
        private val instanceLazy = lazy { SettingsStore() }

        val instance: SettingsStore
            @JvmName("instance") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): SettingsStore = instanceLazy.value
    }
}
