/*
 * Wraps one private SharedPreferences file for typed values; each put writes through a fresh
 * editor with apply and returns the value it was given. Booleans are kept as Int 1 or 0, so
 * putBoolean and getInt2 read the same slot.
 */
package app.cache.dao

import android.content.Context
import android.content.SharedPreferences
import app.core.AppContextHolder
import di.gson.ServiceModule as AppComponentImpl
import hidden.StringDecoder

/**
 * 使用 SharedPreferences 存基础类型，布尔值按 1/0 存为 Int
 */
object PrefsStore {
    @JvmStatic val instance: PrefsStore get() = this
    /**
     * Built lazily on first use, so the application provider must be ready by then.
     */
    private val preferences by lazy {
        (AppContextHolder.appComponent as AppComponentImpl).applicationProvider.get()
            .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 219), Context.MODE_PRIVATE)
    }

    val prefs: SharedPreferences get() = preferences
    private val editorFactory = { prefs.edit() }

    fun putString(key: String, value: String): String { editorFactory().putString(key, value).apply(); return value }

    fun getString2(key: String) = prefs.getString(key, "") ?: ""

    fun putInt(key: String, value: Int): Int { editorFactory().putInt(key, value).apply(); return value }
    fun getInt2(key: String, def: Int) = prefs.getInt(key, def)

    fun putLong(key: String, value: Long): Long { editorFactory().putLong(key, value).apply(); return value }
    fun getLong2(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)

    fun putBoolean(key: String, value: Boolean): Boolean { editorFactory().putInt(key, if (value) 1 else 0).apply(); return value }
    /**
     * The default is mapped to 1 or 0 before lookup, so a missing key gives def back.
     */
    fun getBoolean(key: String, def: Boolean) = prefs.getInt(key, if (def) 1 else 0) != 0
    fun remove(key: String) : Boolean { editorFactory().remove(key).apply(); return true }
}
