/*
 * Callable returning a key's stored intValue; defaultValue is used only when no row exists.
 */
package app.cache.dao

import java.util.concurrent.Callable

/** 读取 Int */
class KvIntReader(
    private val key: String,
    private val defaultValue: Int,
) : Callable<Int> {

    override fun call(): Int {
        val e = KvStore.kvDao.findByKey(key)
        return if (e != null) e.intValue else defaultValue
    }
}
