package app.storage

import app.cache.prefs.KeyValueStore
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import core.util.boxedClass
import java.io.Serializable

class MmkvStore : KeyValueStore {

    private val mmkvLazy = lazy {
        MMKV.OooOOOO(app.strings.StringDecoder.decode(byteArrayOf(), 28))
    }

    /**
     * 获取当前mmkv文件
     */
    val mmkv: MMKV
        get() {
            return mmkvLazy.value
        }


    override fun getBoolean(key: String, default: Boolean): Boolean = mmkv.o0oOOooo(key, default)


    override fun putBoolean(key: String, value: Boolean) {
        mmkv.ooOoO0O0(key, value)
    }

    override fun getLong(key: String, default: Long): Long = mmkv.o00ooOo(key, default)

    override fun putLong(key: String, value: Long) {
        mmkv.O00OOOO(key, value)
    }

    override fun putObject(key: String, value: Serializable) {
        val json: String? = try {
            Gson().OooOoO(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (json.isNullOrEmpty()) {
            return
        }
        putString(key, json)
    }

    override fun <T : Serializable?> getObject(key: String, clz: Class<T>): T? {
        val json = getString(key)
        return try {
            val parsed: Any? = Gson().o00OoO00(json, clz)
            clz.boxedClass().cast(parsed)
        } catch (e: Exception) {
            e.printStackTrace()
            null //若解析失败，则返回空值
        }
    }

    override fun getString(key: String, default: String): String {
        return mmkv.oOOo0Ooo(key, default) ?: default
    }

    override fun putString(key: String, value: String) {
        mmkv.o0O0000O(key, value)
    }

}
