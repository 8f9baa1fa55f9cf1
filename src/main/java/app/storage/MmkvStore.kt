/*
 * Implements KeyValueStore on one MMKV instance. Booleans, longs and strings go straight to MMKV
 * encode and decode calls. Objects are turned into Gson JSON and kept as strings. So putObject and
 * getObject share the string slot of a key, and getObject can read a value written by putString if
 * it holds valid JSON.
 */
package app.storage

import app.cache.prefs.KeyValueStore
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.google.gson.internal.Primitives
import java.io.Serializable

class MmkvStore : KeyValueStore {

    /**
     * The instance is opened on first use of mmkv, not when the store is built, so constructing
     * the store does not touch MMKV.
     */
    private val mmkvLazy = lazy {
        MMKV.mmkvWithID(hidden.StringDecoder.decode(byteArrayOf(), 28))
    }

    /**
     * 获取当前mmkv文件
     */
    val mmkv: MMKV
        get() {
            return mmkvLazy.value
        }


    override fun getBoolean(key: String, default: Boolean): Boolean = mmkv.decodeBool(key, default)


    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun getLong(key: String, default: Long): Long = mmkv.decodeLong(key, default)

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun putObject(key: String, value: Serializable) {
        val json: String? = try {
            Gson().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A failed or empty serialization returns without writing, so any earlier value under the
        // key stays in place.
        if (json.isNullOrEmpty()) {
            return
        }
        putString(key, json)
    }

    override fun <T : Serializable?> getObject(key: String, clz: Class<T>): T? {
        val json = getString(key, "")
        return try {
            val parsed: Any? = Gson().fromJson(json, clz)
            // Primitives.wrap turns a primitive class such as int into Integer, so the cast works
            // on the boxed value Gson returns.
            Primitives.wrap(clz).cast(parsed)
        } catch (e: Exception) {
            e.printStackTrace()
            null //若解析失败，则返回空值
        }
    }

    override fun getString(key: String, default: String): String {
        // decodeString may return null, so the elvis keeps the non-null return.
        return mmkv.decodeString(key, default) ?: default
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

}
