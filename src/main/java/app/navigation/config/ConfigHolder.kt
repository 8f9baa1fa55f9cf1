/*
 * Holds process-wide values that are built lazily: an insertion-ordered map cache, and a
 * PagedResult parsed with Gson from a decoded JSON string. The parse runs once, the first time
 * configLoader's value is read. It logs the JSON before parsing and yields null if parsing throws.
 */
package app.navigation.config

import hidden.StringDecoder as TextDecoder
import app.info.LogHelper
import app.widget.model.PagedResult
import com.google.gson.Gson
import hidden.StringDecoder
import java.lang.reflect.Type
import com.google.gson.internal.Primitives

class ConfigHolder {
    companion object {
        @JvmField
        val instance: ConfigHolder? = null

        @JvmField
        val mapCache: Lazy<MutableMap<Any, Any>> = lazy {
            // The LinkedHashMap keeps entries in insertion order, and it is only created when
            // mapCache.value is first read.
            LinkedHashMap<Any, Any>()
        }

        @JvmField
        val configLoader: Lazy<PagedResult?> = lazy {
            val configJson = TextDecoder.decode(byteArrayOf(), 137)
            LogHelper.info(
                TextDecoder.decode(byteArrayOf(), 139),
                StringDecoder.decode(byteArrayOf(), 165) + configJson
            )
            try {
                val sg = Gson()
                val type: Type = PagedResult::class.java
                val result: Any? = sg.fromJson(configJson, type)
                Primitives.wrap(
                    PagedResult::class.java
                ).cast(result)
            } catch (e: Exception) {
                // Any exception, such as malformed JSON or a failed cast, is printed and gives a
                // null result. The lazy keeps that null, so parsing is never retried.
                e.printStackTrace()
                null
            }
        }

        init {
            // Decoded on class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 180)
        }
    }
}
