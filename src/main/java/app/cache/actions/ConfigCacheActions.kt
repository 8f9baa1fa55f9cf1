/*
 * Config answers are kept in PrefsStore as the Gson JSON of the whole ApiResponse under a key and
 * are parsed back with a TypeToken. The Save functions write fixed ConfigKeys keys and always
 * return true, while the readers take the key from their caller, except LoadCacheAction. Reading
 * never throws: an empty string or a parse failure gives an ApiResponse with code -1.
 */
package app.cache.actions

import app.cache.dao.PrefsStore
import app.config.store.AdConfig
import app.config.store.RuleConfig
import app.config.store.SwitchConfig
import app.config.util.ConfigKeys
import app.epidemic.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// The steps of RemoteDataSource that keep the config server's answers as JSON in the preferences and read them back.

private val gson = Gson()

private fun save(key: String, response: ApiResponse<*>): Boolean {
    PrefsStore.putString(key, gson.toJson(response))
    return true
}

/**
 * type must be a full TypeToken type: with erasure alone, Gson would fill the data field with maps
 * instead of the config class.
 */
private fun <T> load(key: String, type: Type): ApiResponse<T> {
    val json = PrefsStore.getString2(key)
    if (json.isEmpty()) return ApiResponse(-1, "")
    return try {
        // Gson gives null for JSON text such as null, which also falls back to code -1.
        gson.fromJson(json, type) ?: ApiResponse(-1, "")
    } catch (e: Exception) {
        // An exception without a message yields the message text "null", since toString on a null
        // String gives that word.
        ApiResponse(-1, e.message.toString())
    }
}

/** Saves the app config answer (read back by [PutIntAction]). */
fun SaveCacheAction(result: ApiResponse<AdConfig?>): Boolean = save(ConfigKeys.KEY_CACHED_CONFIG_JSON, result)

/** The app config answer kept under the key. */
object PutIntAction : (String) -> ApiResponse<AdConfig> {
    override fun invoke(key: String): ApiResponse<AdConfig> =
        load(key, object : TypeToken<ApiResponse<AdConfig>>() {}.type)
}

/** Saves the rank answer (read back by [PutSettingsAction]). */
fun SaveSessionAction(result: ApiResponse<RuleConfig?>): Boolean = save(ConfigKeys.KEY_CACHED_RANK_JSON, result)

/** The rank answer kept under the key. */
object PutSettingsAction : (String) -> ApiResponse<RuleConfig?> {
    override fun invoke(key: String): ApiResponse<RuleConfig?> =
        load(key, object : TypeToken<ApiResponse<RuleConfig?>>() {}.type)
}

/** Saves the switches answer (read back by [LoadCacheAction]). */
fun SaveSettingsAction(result: ApiResponse<SwitchConfig?>): Boolean = save(ConfigKeys.KEY_CACHED_SWITCH_JSON, result)

/** The saved switches answer. */
fun LoadCacheAction(): ApiResponse<SwitchConfig?> =
    load(ConfigKeys.KEY_CACHED_SWITCH_JSON, object : TypeToken<ApiResponse<SwitchConfig?>>() {}.type)

/** Keeps the time at which the server turned the config request away with 408 under the key. */
object PutOtherAction : (String) -> Unit {
    override fun invoke(key: String) {
        PrefsStore.putLong(key, System.currentTimeMillis())
    }
}

/** Keeps the time at which the server turned the config request away with 412 under the key, as text. */
object PutStringAction : (String) -> Unit {
    override fun invoke(key: String) {
        // The time is stored as decimal text, unlike PutOtherAction's Long, so readers of this key
        // must parse it.
        PrefsStore.putString(key, System.currentTimeMillis().toString())
    }
}
