/*
 * RemoteDataSource implements ConfigApiSuspend by loading rule, switch, app-config and version
 * data from ConfigApi on the IO dispatcher, reading a bundled asset for the base app config, and
 * handing cached reads and saves to action objects keyed by ConfigKeys. Network methods sign their
 * parameters with SignedParams, await the call, and turn any exception thrown around that call
 * into an ApiResponse with code -1. fetchConfigCached builds its own MD5 signature and Base64
 * payload and reports empty or failed results to EventTracker. fetchCounter returns a fixed
 * RuleConfig built locally with no request.
 */
package app.cache.actions

import android.app.Application
import android.net.ParseException
import androidx.collection.arrayMapOf
import app.binding.observe.AppStarter
import app.binding.observe.CacheState
import app.binding.observe.EventTracker
import app.config.api.ConfigApi
import app.account.sync.ConfigApiSuspend
import app.config.api.SignedParams
import app.config.store.AdConfig as AppConfigData
import app.config.store.ConfigFactory
import app.config.store.RetryScheduler as RankDelay
import app.config.store.RuleConfig
import app.config.store.StateException
import app.config.store.SwitchConfig
import app.config.util.ConfigKeys
import app.config.util.runOnce
import app.event.listener.Logger
import app.http.error.ServiceException
import app.logging.BaseLogger
import app.net.codec.AssetLoader
import app.service.lazy.LazyServiceDelegate
import app.session.network.NetworkClient
import app.epidemic.model.ApiResponse
import app.main.data.config.api.response.AppVersion
import app.sysinfo.AppContextHolder
import hidden.StringDecoder as TextDecoder
import okio.ByteString.Companion.encodeUtf8
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import hidden.StringDecoder
import http.HostException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException

class RemoteDataSource : ConfigApiSuspend {
    /**
     * Gson is created on first use and keeps null fields when serializing; only fetchConfig parses
     * with it.
     */
    private val gsonLazy = lazy {        GsonBuilder().serializeNulls().create()    }
    /**
     * ConfigFactory builds the client on first access through api, so constructing
     * RemoteDataSource does no network setup.
     */
    private val apiLazy = lazy {        ConfigFactory.create()    }
    private val api: ConfigApi
        get() = apiLazy.value
    /**
     * Builds and signs the default parameters, then awaits getDsrCounter; when an exception has a
     * null message, e.message.toString() gives the text "null" in the -1 response.
     */
    override suspend fun fetchCounterCached(): ApiResponse<RuleConfig?> {
        return withContext(Dispatchers.IO) {
            val params = SignedParams.buildParams()
            // This pair is built but never added to the parameters.
            TextDecoder.decode(byteArrayOf(), 33) to AppStarter.name

            // Signing runs outside the try, so an exception here reaches the caller instead of
            // becoming a -1 response.
            val signed = SignedParams.signParams(params)

            try {
                val response = api.getDsrCounter(signed)
                response.await()
            } catch (e: Exception) {
                ApiResponse(-1, e.message.toString())
            }
        }
    }



    /**
     * Reads the config from an asset whose name is AppStarter.storedValue plus a fixed suffix and
     * parses it as an ApiResponse JSON envelope.
     */
    override suspend fun fetchConfig(): ApiResponse<AppConfigData?> {
        return withContext(Dispatchers.IO) {
            val fileName: String = AppStarter.storedValue + StringDecoder.decode(byteArrayOf(), 221)

            val context: Application = AppContextHolder.application

            val sharedPreferences = StringDecoder.decode(byteArrayOf(), 75)

            val result = AssetLoader.loadAsset(context, fileName, sharedPreferences)
            ConfigKeys.INSTANCE.info(StringDecoder.decode(byteArrayOf(), 179), TextDecoder.decode(byteArrayOf(), 90) + result)

            val configData = result.data

            // A null or empty payload returns -1 with the loader's own message and skips parsing.
            if (configData == null || configData.isEmpty()) {
                ApiResponse<AppConfigData?>(-1, result.message)
            } else {
                try {
                            // patchJsonPayload rewrites the raw data before Gson sees it; an
                            // exception from it or from parsing prints the stack trace and returns
                            // -1 with a fixed message.
                            val jsonString = NetworkClient.patchJsonPayload(configData)
                            ConfigKeys.INSTANCE.info(TextDecoder.decode(byteArrayOf(), 251), TextDecoder.decode(byteArrayOf(), 45) + jsonString)


                    // The TypeToken keeps the generic AppConfigData argument at runtime, so Gson
                    // fills typed objects instead of generic maps.
                    val type = object: TypeToken<ApiResponse<AppConfigData?>?>() {}.type
                    gsonLazy.value.fromJson<ApiResponse<AppConfigData?>>(jsonString, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ApiResponse<AppConfigData?>(-1, TextDecoder.decode(byteArrayOf(), 149))
                }
            }
        }
    }


    /**
     * Runs runOnce with the cached-config key and PutIntAction on the IO dispatcher and returns
     * its response.
     */
    override suspend fun fetchConfigOnce(): ApiResponse<AppConfigData> = withContext(Dispatchers.IO) { runOnce(
            ConfigKeys.KEY_CACHED_CONFIG_JSON,
            PutIntAction,
        ) }

    /**
     * Signs four pairs: the model, device ID and channel from AppStarter.store, plus one fixed
     * value.
     */
    override suspend fun fetchAdvanceConfig(): ApiResponse<SwitchConfig?> {
        return withContext(Dispatchers.IO) {
            val sp = AppStarter.store
            val params = SignedParams.signParams(
                arrayListOf(
                    StringDecoder.decode(byteArrayOf(), 7) to sp.getModel(),
                    TextDecoder.decode(byteArrayOf(), 123) to sp.getDeviceId(),
                    StringDecoder.decode(byteArrayOf(), 57) to TextDecoder.decode(byteArrayOf(), 193),
                    StringDecoder.decode(byteArrayOf(), 177) to sp.getChannel()
                )
            )

            try {
                val response = api.getAdvanceConfig(params)
                response.await()
            } catch (e: Exception) {
                ApiResponse(-1, e.message.toString())
            }
        }
    }

    /**
     * Same pattern as fetchConfigOnce, using the cached rank key and PutSettingsAction.
     */
    override suspend fun fetchCounterOnce(): ApiResponse<RuleConfig?> = withContext(Dispatchers.IO) { runOnce(
            ConfigKeys.KEY_CACHED_RANK_JSON,
            PutSettingsAction,
        ) }

    /**
     * Builds and signs the default parameters in one step, then awaits getAppVersions; exceptions
     * become -1 responses.
     */
    override suspend fun fetchAppVersions(): ApiResponse<List<AppVersion?>?> {
        return withContext(Dispatchers.IO) {
            val params = SignedParams.signParams(SignedParams.buildParams())
            try {
                val response = api.getAppVersions(params)
                response.await()
            } catch (e: Exception) {
                ApiResponse(-1, e.message.toString())
            }
        }
    }


    /**
     * Sorts before signing so the same parameters always give the same MD5; the signature pair and
     * the cache-marker pair are appended afterwards, so neither is covered by the hash.
     */
    override suspend fun fetchConfigCached(): ApiResponse<AppConfigData?> {
        return withContext(Dispatchers.IO) {
            val params = SignedParams.buildParams()
            // This pair is built but never added to the parameters.
            StringDecoder.decode(byteArrayOf(), 63) to if (
                LazyServiceDelegate.isReady()
            ) StringDecoder.decode(
                byteArrayOf(), 166
            ) else TextDecoder.decode(byteArrayOf(), 99)
            // Read before signing; it picks the value of the last pair appended to the request.
            val hasCacheMarker = CacheState.hasCacheMarker()
            params.sortWith(SignedParams.comparator)

            // The signature covers the sorted parameters followed by the version name.
            val paramsString = SignedParams.joinPairs(params)
            val concat = "$paramsString${TextDecoder.decode(byteArrayOf(), 64)}${AppStarter.store.getVersionName()}"
            val sign = concat.encodeUtf8()
            // okio hashes the UTF-8 bytes of the concatenation and hex() gives a 32-character
            // lowercase string.
            val hexSign = sign.md5().hex()
            params.add(StringDecoder.decode(byteArrayOf(), 51) to hexSign)
            params.add(TextDecoder.decode(byteArrayOf(), 244) to if (
                    hasCacheMarker
              ) StringDecoder.decode(
                     byteArrayOf(), 161
              ) else TextDecoder.decode(byteArrayOf(), 70))

            val finalParams = SignedParams.joinPairs(params)
            // The full joined string, signature included, is Base64-encoded and sent as the single
            // argument to getAppConfig.
            val encryptedPayload = finalParams.encodeUtf8().base64()

            try {
                // An event is emitted before every request attempt, whatever the outcome.
                Logger.lazyInstance.value.emitEvent(StringDecoder.decode(byteArrayOf(), 229))
                val response = api.getAppConfig(encryptedPayload)
                val result = response.await()

                // A response with no data is still returned, but one of two events is tracked
                // first, chosen by isSuccess.
                if (result.data == null) {
                    val (eventName, paramValue) = if (result.isSuccess) {
                        StringDecoder.decode(byteArrayOf(), 90) to StringDecoder.decode(byteArrayOf(), 154)
                    } else {
                        TextDecoder.decode(byteArrayOf(), 138) to StringDecoder.decode(byteArrayOf(), 113)
                    }

                    EventTracker.trackEvent(
                        eventName = eventName,
                        params = ConfigFactory.singleEntryMap(paramValue)
                    )


                    // Only codes 408 and 412 trigger runOnce with their own key and action. For
                    // example, null data with code 412 tracks the failure event, runs
                    // PutStringAction and still returns the result.
                    when (result.code) {
                        408 -> runOnce(TextDecoder.decode(byteArrayOf(), 109), PutOtherAction)
                        412 -> runOnce(StringDecoder.decode(byteArrayOf(), 241), PutStringAction)
                    }
                }

                // This exits the lambda with the server result, so the catch block runs only for
                // exceptions.
                return@withContext result

            } catch (e: Exception) {
                // The event name is decoded in place from its XOR-chained bytes.
                val eventBytes = byteArrayOf()
                for (index in eventBytes.size - 1 downTo 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                }
                eventBytes[0] = (153 xor eventBytes[0].toInt()).toByte()
                val eventName = String(eventBytes, Charsets.UTF_8)
                // The first matching branch picks a one-entry map for the event; only
                // HostException contributes a runtime value, its numeric code as a string.
                val params = when (e) {
                    is HostException -> arrayMapOf<String, String>(
                        StringDecoder.decode(byteArrayOf(), 116) to e.code.toString()
                    )
                    is ServiceException -> arrayMapOf(
                        StringDecoder.decode(byteArrayOf(), 245)  to TextDecoder.decode(byteArrayOf(), 201)
                    )
                    is JSONException -> arrayMapOf<String, String>(
                        StringDecoder.decode(byteArrayOf(), 69) to StringDecoder.decode(byteArrayOf(), 32)
                    )
                    is ParseException -> arrayMapOf<String, String>(
                        TextDecoder.decode(byteArrayOf(), 79) to StringDecoder.decode(byteArrayOf(), 27)
                    )
                    is ConnectException -> arrayMapOf<String, String>(
                        StringDecoder.decode(byteArrayOf(), 4) to TextDecoder.decode(byteArrayOf(), 71)
                    )
                    is UnknownHostException -> arrayMapOf<String, String>(
                        StringDecoder.decode(byteArrayOf(), 1) to StringDecoder.decode(byteArrayOf(), 224)
                    )
                    is StateException -> arrayMapOf(
                        StringDecoder.decode(byteArrayOf(), 100)  to TextDecoder.decode(byteArrayOf(), 153) + 0
                    )
                    else -> arrayMapOf<String, String>(
                        TextDecoder.decode(byteArrayOf(), 237) to TextDecoder.decode(byteArrayOf(), 126)
                    )
                }
                EventTracker.trackEvent(eventName, params)
                // After tracking, the failure reaches the caller as -1 with the exception message.
                ApiResponse<AppConfigData?>(-1, e.message.toString())
            }
        }
    }






    /**
     * Delegates to SaveSessionAction on the IO dispatcher and returns its Boolean.
     */
    override suspend fun saveCounter(result: ApiResponse<RuleConfig?>): Boolean {
        return withContext(Dispatchers.IO) {
            SaveSessionAction(result)
        }
    }

    /**
     * Reads the switch config through LoadCacheAction instead of the network.
     */
    override suspend fun fetchAdvanceConfigCached(): ApiResponse<SwitchConfig?> {
        return withContext(Dispatchers.IO) {
            LoadCacheAction()
        }
    }

    /**
     * Same delegation pattern as saveCounter, through SaveCacheAction.
     */
    override suspend fun saveConfig(result: ApiResponse<AppConfigData?>): Boolean {
        return withContext(Dispatchers.IO) {
              SaveCacheAction(result)
        }
    }

    /**
     * Same delegation pattern, through SaveSettingsAction.
     */
    override suspend fun saveAdvanceConfig(result: ApiResponse<SwitchConfig?>): Boolean {
        return withContext(Dispatchers.IO) {
              SaveSettingsAction(result)

        }
    }

    /**
     * Builds the rule config locally without switching dispatcher or calling the API.
     */
    override suspend fun fetchCounter(): ApiResponse<RuleConfig> {
        val config = RuleConfig()

        val list = mutableListOf<RankDelay>()
        // Five delays are added in order; the four after this one are given in seconds.
        list.add(
            RankDelay(
                TextDecoder.decode(byteArrayOf(), 16),
                TextDecoder.decode(byteArrayOf(), 223)
            )
        )
        // One hour is 3600 seconds; the next entries are 43200, 86400 and 172800 for 12, 24 and 48
        // hours.
        list.add(
            RankDelay(
                StringDecoder.decode(byteArrayOf(), 15),
                TimeUnit.HOURS.toSeconds(1).toString()
            )
        )
        list.add(
            RankDelay(
                StringDecoder.decode(byteArrayOf(), 50),
                TimeUnit.HOURS.toSeconds(12).toString()
            )
        )
        list.add(
            RankDelay(
                StringDecoder.decode(byteArrayOf(), 234),
                TimeUnit.HOURS.toSeconds(24).toString()
            )
        )
        list.add(
            RankDelay(
                TextDecoder.decode(byteArrayOf(), 160),
                TimeUnit.HOURS.toSeconds(48).toString()
            )
        )
        config.setDelayRank(list)

        // Always reports code 200 with the locally built config.
        return ApiResponse<RuleConfig>(
            200,
            StringDecoder.decode(byteArrayOf(), 159),
            config
        )
    }

    companion object {
        @JvmField
        val logTag = AppStarter.storedValue
    }
}
