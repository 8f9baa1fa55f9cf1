/*
 * Suspends to fetch the entry for a key through KvStore.getEntity.
 */
package app.cache.dao

suspend fun kvKeyCoroutine(key: String): KvEntry? {
    return KvStore.getEntity(key)
}
