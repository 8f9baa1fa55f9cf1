package app.storage.mmkv

import com.tencent.mmkv.MMKV

/**
 * MmkvStore — 单例 MMKV 封装
 */
class MmkvStore private constructor() {
    // MMKV 默认实例
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }
}
