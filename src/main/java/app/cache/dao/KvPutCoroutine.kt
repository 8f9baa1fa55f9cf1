/*
 * Suspending wrapper that saves a string under a key through KvStore.saveString.
 */
package app.cache.dao

suspend fun kvPutCoroutine(key: String, value: String) = KvStore.saveString(key, value)
