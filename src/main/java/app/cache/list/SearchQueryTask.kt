/*
 * Encodes the records to JSON with the shared codec. It then stores them under key by running
 * kvPutCoroutine in the key-value store's IO scope context, and returns the put's result.
 */
package app.cache.list

import app.cache.dao.kvPutCoroutine
import app.cache.dao.KvStore
import app.cache.list.SearchQuery as SearchRecord
import app.cache.list.JsonCodec
import kotlinx.coroutines.withContext

suspend fun searchQueryTask(key: String, items: List<SearchRecord>): Any? {
    val ioScope = KvStore.ioScope.scope
    val json = JsonCodec.getInstance().encode(items)
    return withContext(ioScope.coroutineContext) { kvPutCoroutine(key, json) }
}
