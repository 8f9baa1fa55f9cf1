/*
 * Reads and writes string values in the default MMKV instance, which is created only on first use.
 */
package app.ledger.records

import com.tencent.mmkv.MMKV

/**
 * MMKV 键值存储：首次访问时才创建 MMKV 实例。
 */
object MmkvStoreKt {
val mmkvLazy = lazy { MMKV.defaultMMKV() }
val mmkv: MMKV by mmkvLazy

fun getString(key: String): String? = mmkv.decodeString(key)
fun putString(key: String, value: String) {
    mmkv.encode(key, value)
}
}
