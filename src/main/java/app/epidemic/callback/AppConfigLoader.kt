/*
 * Reads a cached geo configuration stored as JSON in PrefsStore and parses it into a CacheEntry
 * with Gson. withConfig passes that entry's response to a callback, and it receives null when
 * nothing is stored or parsing fails.
 */
package app.epidemic.callback

import app.cache.dao.PrefsStore
import app.epidemic.model.GeoResponse
import app.geo.cache.CacheEntry
import app.log.AppLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import hidden.StringDecoder

/**
 * Loads the cached geo config.
 */
object AppConfigLoader {
    /**
     * Returns the object itself, giving callers an instance-style handle.
     */
    val instance: AppConfigLoader get() = this

    val logTag: String = StringDecoder.decode(byteArrayOf(), 87)

    fun loadConfig(): CacheEntry? {
        val configJson = PrefsStore.getString2(StringDecoder.decode(byteArrayOf(), 120))
        AppLog.logPairArgsAlt(logTag, StringDecoder.decode(byteArrayOf(), 159) + configJson)
        // An empty stored string means no config has been saved, so parsing is skipped.
        if (configJson.isEmpty() ) {
            return null
        }
        return try {
            Gson().fromJson(configJson, CacheEntry::class.java)
        } catch (e: JsonSyntaxException) {
            AppLog.logPairKeyed(logTag, StringDecoder.decode(byteArrayOf(), 94) + e.printStackTrace())
            null
        }
    }

    /**
     * Calls the block with the saved geo response, or null when none is stored.
     */
    fun withConfig(block: (GeoResponse?) -> Unit) {
        val configEntry = loadConfig()
        // The block runs synchronously, and it gets null both when loading fails and when the
        // entry has no response.
        block(configEntry?.response)
    }
}
