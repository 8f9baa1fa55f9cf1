/*
 * Keeps one lazily built KvStore whose saveLong writes a Long into the default MMKV under a
 * decoded key.
 */
package app.storage.kv

import com.tencent.mmkv.MMKV
import hidden.StringDecoder

class KvStore private constructor() {

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun saveLong(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 159), value)
    }

}
