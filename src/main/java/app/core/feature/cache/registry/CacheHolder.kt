/*
 * Holds a fixed one-element list of caches. Any index other than 0 throws
 * IndexOutOfBoundsException, and callers cast the result they get.
 */
package app.core.feature.cache.registry

import app.core.feature.cache.store.AdCacheImpl

// The app's caches by index (ResultFragment reads index 0, the feature cache).
class CacheHolder private constructor() {
    private val caches = listOf<Any>(AdCacheImpl())

    fun getCache(index: Int): Any = caches[index]

    companion object {
        val instance: CacheHolder by lazy { CacheHolder() }
    }
}
