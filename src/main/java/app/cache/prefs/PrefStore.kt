/*
 * Offers one shared key-value store that forwards every read and write to a backing object held in
 * the inherited LazyValue. create() supplies a PrefsStore for that slot, and each method casts
 * value to KeyValueStore and passes its arguments, including read defaults, straight through.
 */
package app.cache.prefs

import app.util.lazy.LazyValue
import hidden.StringDecoder
import java.io.Serializable
import kotlin.jvm.JvmStatic

class PrefStore : LazyValue<Any>(), KeyValueStore {
    /**
     * The cast happens on each call, so a backing object that is not a KeyValueStore fails with
     * ClassCastException only when a method is used.
     */
    private fun get(): Any = value

    override fun create(): Any {
        return PrefsStore()
    }

    override fun putBoolean(str: String, z: Boolean) {
        (get() as KeyValueStore).putBoolean(str, z)
    }

    override fun getBoolean(str: String, z: Boolean): Boolean {
        return (get() as KeyValueStore).getBoolean(str, z)
    }

    override fun putString(str: String, str2: String) {
        (get() as KeyValueStore).putString(str, str2)
    }

    override fun putLong(str: String, j: Long) {
        (get() as KeyValueStore).putLong(str, j)
    }

    override fun getString(str: String, str2: String): String {
        return (get() as KeyValueStore).getString(str, str2)
    }

    override fun getLong(str: String, j: Long): Long {
        return (get() as KeyValueStore).getLong(str, j)
    }

    override fun <T : Serializable?> getObject(str: String, cls: Class<T>): T? {
        return (get() as KeyValueStore).getObject(str, cls)
    }

    override fun putObject(str: String, t: Serializable) {
        (get() as KeyValueStore).putObject(str, t)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance()
         * share one PrefStore.
         */
        val instanceHolder = lazy { PrefStore() }

        init {
            // Result is discarded
            StringDecoder.decode(byteArrayOf(), 138)
        }

        @JvmStatic
        fun getInstance(): PrefStore = instanceHolder.value
    }
}
