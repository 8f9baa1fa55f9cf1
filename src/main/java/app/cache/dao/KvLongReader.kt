/*
 * Callable returning a key's stored longValue; defaultValue is used only when no row exists.
 */
package app.cache.dao

import java.util.concurrent.Callable

/** 读取 Long */
class KvLongReader(
    private val key: String,
    private val defaultValue: Long,
) : Callable<Long> {

    override fun call(): Long {
        val e = KvStore.kvDao.findByKey(key)
        return if (e != null) e.longValue else defaultValue
    }
}
