/*
 * Reads entries from CacheHub on each call and judges freshness against the current wall-clock
 * time.
 */
package app.core.feature.cache.store

import app.settings2.base.CacheHub

// The feature cache as the result page reads it: CacheHub's entries by code. An entry is fresh while it was shown
// less than 3 minutes ago, the cooldown after which BasePermissionHelper.getPendingCodes offers its code again.
class AdCacheImpl {
    /**
     * The !! throws if the hub's cache set holds no value yet.
     */
    fun getEntryStore(): CacheHub.Store = CacheHub.instance().cacheSet.value!!.store()

    fun isFresh(id: Int): Boolean {
        val entry = getEntryStore().get(id) ?: return false
        // For example, an entry shown 120000 ms ago is fresh, while one shown exactly 180000 ms
        // ago is not, because the bound is strict.
        return System.currentTimeMillis() - entry.lastShownTime < 180000L
    }
}
