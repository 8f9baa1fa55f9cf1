package app.ledger.records

import com.tencent.mmkv.MMKV

/**
 * MMKV 键值存储：首次访问时才创建 MMKV 实例。
 */
val mmkvLazy = lazy { MMKV.OooOoO() }
val mmkv: MMKV by mmkvLazy

fun getString(key: String): String? = mmkv.oo0o00o(key)
fun putString(key: String, value: String) {
    mmkv.o0O0000O(key, value)
}
