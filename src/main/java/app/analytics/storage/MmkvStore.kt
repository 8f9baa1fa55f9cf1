/*
 * Holds one lazily created store wrapping the default MMKV instance.
 */
package app.analytics.storage

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    companion object {
        val instance by lazy { MmkvStore() }
    }

    val mmkv: MMKV = MMKV.defaultMMKV()

}
