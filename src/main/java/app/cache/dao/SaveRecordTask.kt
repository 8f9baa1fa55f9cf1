/*
 * Stores value under key as a new KvEntry through KvStore.kvDao and returns the inserted entry.
 */
package app.cache.dao

import java.util.concurrent.Callable

class SaveRecordTask(private val key: String, private val value: Boolean) : Callable<KvEntry> {
    override fun call(): KvEntry {
        val intVal: Int = if (value) 1 else 0
        val entry = KvEntry(key)
        // Both timestamps share one clock reading, so they match exactly.
        val now = System.currentTimeMillis()
        entry.intValue = intVal
        entry.createdAt = now
        entry.updatedAt = now
        KvStore.kvDao.insert(entry)
        return entry
    }
}
