/*
 * Wraps the default MMKV instance to read and write one long value, with a lazily created shared
 * instance.
 */
package app.lifecycle

import hidden.StringDecoder as TextDecoder
import com.tencent.mmkv.MMKV
import hidden.StringDecoder

class MmkvStore {
    /**
     * The !! operator throws NullPointerException if defaultMMKV returns null.
     */
    val kv: MMKV = MMKV.defaultMMKV()!!

    fun readLong(): Long {
        // Returns 0L when the key has no stored value.
        return kv.decodeLong(TextDecoder.decode(byteArrayOf(), 0x50), 0L)
    }

    fun writeLong(value: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 2), value)
    }

    companion object {
        val instance by lazy { MmkvStore() }
    }
}
