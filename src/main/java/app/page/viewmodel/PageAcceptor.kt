/*
 * On code 0, the returned sites are appended to PageListViewModel's queue and the next batch is
 * shown.
 */
package app.page.viewmodel

import app.auth.ParcelPayload
import app.log.AppLog
import app.media.model.Consumer2
import app.media.model.KeyedValue
import hidden.StringDecoder as StringCipher

/**
 * 请求成功（code 为 0）时，把返回的站点列表加入队列并加载一批。
 */
class PageAcceptor(
    val loader: PageListViewModel
) : Consumer2<Any> {
    override fun accept(resp: Any) {
        // A non-KeyedValue argument throws here. Non-zero codes and a null payload are ignored.
        // Each success adds to the queue.
        val response = resp as KeyedValue<*>
        if (response.code == 0) {
            AppLog.logPairKeyed(
                StringCipher.decode(byteArrayOf(), 228),
                StringCipher.decode(byteArrayOf(), 169) + response.payload
            )

            (response.payload as List<ParcelPayload>?)?.let {
                loader.pageQueue.addAll(it)
                loader.loadBatch()
            }
        }
    }
}
