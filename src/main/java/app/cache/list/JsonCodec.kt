/*
 * decodeList gives null for null or empty text; otherwise it parses a List<T> through a
 * parameterized type so the elements come out as class T. encode(null) yields the text null.
 */
package app.cache.list

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** JSON for the cached hot words and search records (Gson): a list in, a list out. */
object JsonCodec {
    private val gson = Gson()

    @JvmStatic
    fun getInstance(): JsonCodec = this

    @JvmStatic
    fun <T> decodeList(text: String?, type: Class<T>): List<T>? =
        if (text.isNullOrEmpty()) null
        else gson.fromJson<List<T>>(text, TypeToken.getParameterized(List::class.java, type).type)

    fun encode(value: Any?): String = gson.toJson(value)
}
