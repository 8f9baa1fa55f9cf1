/*
 * Lazily creates one shared wrapper around the default MMKV store and reads a stored integer count
 * from it, zero if absent.
 */
package app.storage2

import hidden.StringDecoder as TextDecoder
import com.tencent.mmkv.MMKV

class MmkvCache private constructor() {
    private val mmkv: MMKV

    companion object {
        val instance: MmkvCache by lazy {
            MmkvCache()
        }
    }

    init {
        mmkv = MMKV.defaultMMKV()
    }

    val count: Int
        get() = mmkv.decodeInt(TextDecoder.decode(byteArrayOf(), 42), 0)
}
