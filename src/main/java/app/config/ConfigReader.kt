/*
 * Gives each reader the one process-wide ConfigCache, built from the application the first time it
 * is needed, and maps keys through its values.
 */
package app.config

import app.core.AppContextHolder
import hidden.StringDecoder as StringCipher
import di.gson.ServiceModule

class ConfigReader {
    @JvmField
    var store: ConfigCache? = null

    init {
        StringCipher.decode(byteArrayOf(), 51)
        store = null
        val application = (AppContextHolder.appComponent as ServiceModule).applicationProvider.get()
        // Only the first construction creates the cache, and later readers share it.
        if (ConfigCache.instance == null) {
            ConfigCache.instance = ConfigCache(application)
        }
        store = ConfigCache.instance
    }

    // Returns the cached value, the key itself when it is not cached, or "" without a cache
    fun lookup(key: String?): String? {
        var value: String? = ""
        if (store != null) {
            // With values {x→y}, lookup("x") gives "y", lookup("z") gives "z", and a key stored
            // with a null value gives null.
            value = if (store?.values!!.containsKey(key)) {
                store?.values?.get(key)
            } else {
                key
            }
        }
        return value
    }

    companion object {
        @JvmStatic
        fun create(): ConfigReader {
            return ConfigReader()
        }
    }
}
