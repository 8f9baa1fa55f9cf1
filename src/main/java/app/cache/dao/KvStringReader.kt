/*
 * Callable that reads a key's string through KvStore.getString; unlike the Int and Long readers,
 * it takes no default.
 */
package app.cache.dao

import java.util.concurrent.Callable

/** 读取 String */
class KvStringReader(
    private val key: String,
) : Callable<String> {

    override fun call(): String {
        return KvStore.getString(key)
    }
}
