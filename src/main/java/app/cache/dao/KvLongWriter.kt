/*
 * Callable that builds a fresh entry holding only the Long and writes it through upsert, so any
 * stored text and intValue for that key revert to defaults.
 */
package app.cache.dao

import java.util.concurrent.Callable

/** 写入 Long */
class KvLongWriter(
    private val key: String,
    private val value: Long,
) : Callable<KvEntry> {

    override fun call(): KvEntry {
        val p = KvEntry(key)

        val nowMs = System.currentTimeMillis()

        p.longValue = value
        p.createdAt = nowMs
        p.updatedAt = nowMs

        KvStore.kvDao.upsert(p)

        return p
    }
}
