/*
 * Lazily creates a single holder around the default MMKV instance, which reads and writes one
 * integer under keys produced by StringDecoder.
 */
package app.storage3

import hidden.StringDecoder as TextDecoder
import com.tencent.mmkv.MMKV
import hidden.StringDecoder

class KvStore private constructor() {

    private val store: MMKV = MMKV.defaultMMKV()

    /**
     * Returns 0 when nothing has been stored under the decoded key.
     */
    val storedInt: Int get() = store.decodeInt(StringDecoder.decode(byteArrayOf(), 62), 0)

    fun setStoredInt(value: Int) {
        store.encode(TextDecoder.decode(byteArrayOf(), 81), value)
    }

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }
}
