/*
 * Implements KeyValueStore on one SharedPreferences file, and opens the file and its editor only
 * on first use through two lazy values. Long, boolean and string calls map directly to the
 * preferences API. Objects are written as Gson JSON strings and read back by parsing the stored
 * string into the requested class. Every write uses apply, so the change shows in memory at once
 * and reaches disk asynchronously.
 */
package app.cache.prefs

import app.sysinfo.ServerKeys
import app.logging.BaseLogger
import hidden.StringDecoder as TextBuilders
import com.google.gson.Gson
import hidden.StringDecoder
import java.io.Serializable
import com.google.gson.internal.Primitives

internal class PrefsStore : KeyValueStore {

    private val prefsLazy = lazy(PrefsFactory)
    /**
     * One editor is created once and reused by every put, and each put applies its own change.
     */
    private val editorLazy = lazy { getPrefs().edit() }

    fun getPrefs() = prefsLazy.value
    fun getEditor() = editorLazy.value

    companion object {
        private val T = StringDecoder.decode(byteArrayOf(), 223)
        private val Key = StringDecoder.decode(byteArrayOf(), 16)
    }

    override fun putLong(key: String, value: Long) {
        getEditor().putLong(key, value).apply()
    }

    override fun getLong(key: String, def: Long): Long {
        return getPrefs().getLong(key, def)
    }

    override fun putBoolean(key: String, value: Boolean) {
        getEditor().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        return getPrefs().getBoolean(key, def)
    }

    override fun putString(key: String, value: String) {
        getEditor().putString(key, value).apply()
    }

    override fun getString(key: String, def: String): String {
        // Substitutes the default if the preferences return null.
        return getPrefs().getString(key, def) ?: def
    }

    override fun putObject(key: String, obj: Serializable) {
        var json: String? = null
        try {
            json = Gson().toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If serialization throws, nothing is written and an error naming the object is sent
        // through ServerKeys.
        if (json != null) {
            putString(key, json)
        } else {
            ServerKeys.instance.error(
                StringDecoder.decode(byteArrayOf(), 82),
                TextBuilders.appendDecoded(
                    byteArrayOf(),
                    66,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 23)).append(obj)
                )
            )
        }
    }

    override fun <T : Serializable?> getObject(key: String, clazz: Class<T>): T? {
        // A missing key gives an empty string, which Gson parses to null, so getObject returns
        // null.
        val json = getString(key, "")
        var obj: Any? = null
        try {
            val parsed: Any? = Gson().fromJson(json, clazz)
            // Primitives.wrap turns a primitive class such as int into Integer so the boxed parse
            // result passes the cast; a failed parse or cast leaves obj null.
            obj = Primitives.wrap(clazz).cast(parsed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        @Suppress("UNCHECKED_CAST")
        return obj as T?
    }
}
