/*
 * Each get() builds a default Gson, assigns it to GsonCache.gson, then returns that same instance.
 */
package di.gson

import com.google.gson.GsonBuilder
import com.google.gson.Gson
import javax.inject.Provider
import runtime.json.cache.GsonCache

class GsonProvider(val holder: DependencyHolder) : Provider<Gson?> {

    override fun get(): Gson {
        val gson = GsonBuilder().create()
        GsonCache.gson = gson
        return gson
    }
}
