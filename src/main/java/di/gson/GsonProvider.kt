package di.gson

import app.json.factory.GsonFactory
import com.google.gson.Gson
import di.gson.Provider
import runtime.json.cache.GsonCache

class GsonProvider(val holder: DependencyHolder) : Provider<Gson?> {

    override fun get(): Gson {
        val gson = GsonFactory().create()
        GsonCache.gson = gson
        return gson
    }
}
