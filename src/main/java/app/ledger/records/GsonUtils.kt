/*
 * One Gson instance, built when the object is first used and shared by every caller.
 */
package app.ledger.records

import com.google.gson.Gson

/**
 * The app's shared Gson (getGson, toJson), as RecordStore and the countdown screen call it.
 */
object GsonUtils {
    private val gson = Gson()

    fun getGson(): Gson = gson

    /**
     * A null value comes out as the text null.
     */
    fun toJson(value: Any?): String = gson.toJson(value)
}
