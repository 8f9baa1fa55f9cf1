/*
 * Exposes one string under a fixed key in the default MMKV through a lazily created single
 * instance; reads never yield null, and each write replaces the stored text.
 */
package app.settings

import com.tencent.mmkv.MMKV

/** One stored text setting (the favourites list as a JSON array), kept in the default MMKV. */
class ConfigStore private constructor() {
    companion object {
        val instance: ConfigStore by lazy { ConfigStore() }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    var storedValue: String
        get() = mmkv.decodeString("stored_value", "") ?: ""
        set(value) {
            mmkv.encode("stored_value", value)
        }
}
