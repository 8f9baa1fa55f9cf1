package app.cache.list

import app.cache.dao.KvPutCoroutine
import app.cache.dao.KvStore
import app.media.ui.main.cache.list.model.SearchRecord
import app.cache.list.JsonCodec
import kotlinx.coroutines.withContext

suspend fun searchQueryTask(key: String, items: List<SearchRecord>): Any? {
    val ioScope = KvStore.ioScope.value
    val json = JsonCodec.getInstance().encode(items)
    return withContext(ioScope.coroutineContext, KvPutCoroutine(key, json))
}
