/*
 * Keeps one shared session: entry callbacks, filters, names, per-key times and LiveData with the
 * current tagged value. Adders return this for chaining, and ChainedConsumer reads callbacks on
 * each entry.
 */
package app.ads

import androidx.lifecycle.MutableLiveData
import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.cache.entry.request.EntryTag
import hidden.StringDecoder as StringCipher
import app.media.model.Consumer2
import app.media.model.KeyedValue
import app.media.model.PlainFunction
import kotlin.jvm.JvmStatic

class SessionStore {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still get a single
         * instance.
         */
        private val lazyInstance = lazy { SessionStore() }
        @JvmStatic
        fun getInstance(): SessionStore = lazyInstance.value

        // Decoded at class load; the result is not kept.
        init {
            StringCipher.decode(byteArrayOf(), 147)
        }
    }

    val liveData = MutableLiveData<KeyedValue<EntryTag>>()
    val names = mutableListOf<String>()
    val times = mutableMapOf<String, Long>()
    /**
     * Declared var, so the whole list can be replaced; ChainedConsumer reads the current one.
     */
    var callbacks = mutableListOf<Consumer2<CacheEntry<CacheRequest>>>()
    var filters = mutableListOf<PlainFunction<Any, Boolean>>()

    fun addObserver(consumer: Consumer2<CacheEntry<CacheRequest>>): SessionStore {
        callbacks.add(consumer)
        return this
    }

    fun putTime(key: String, time: Long): SessionStore {
        times[key] = time
        return this
    }

    fun addFilter(filter: PlainFunction<Any, Boolean>): SessionStore {
        filters.add(filter)
        return this
    }

    /** Puts [data] in as the session's current value (app.binding3.ConsentToggleAction). */
    fun update(data: KeyedValue<EntryTag>?) {
        // MutableLiveData requires the main thread for setting value, and null is stored and
        // passed on as-is.
        liveData.value = data
    }
}
