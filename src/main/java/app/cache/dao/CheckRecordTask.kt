/*
 * Reads a boolean for key from KvStore.kvDao when called.
 */
package app.cache.dao

import java.util.concurrent.Callable

class CheckRecordTask(private val key: String, private val flag: Boolean) : Callable<Boolean> {
    override fun call(): Boolean {
        val entry = KvStore.kvDao.findByKey(key)
        if (entry != null) {
            // Any nonzero intValue counts as true, so a stored 2 reads as true.
            return entry.intValue != 0
        }
        return flag
    }
}
