/*
 * Loads a list of search queries for display: a key-value cache entry is read first, and the
 * network is used only when that entry is missing or stale. Refreshed results are written back to
 * the cache in the background. A `CacheLiveData` trigger is mapped into a single `Optional` result
 * for observers. `showDetail` records a tracking event and opens a `WebPageFragment` for the given
 * url.
 */
package app.cache.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.log.AppLog
import app.cache.dao.KvEntry
import app.cache.dao.KvStore
import app.cache.livedata.CacheLiveData
import app.cache.livedata.Optional
import app.cache.livedata.Optional.DefaultOptional
import app.cache.livedata.Optional.NamedOptional
import app.cache.livedata.Optional.SimpleOptional
import app.core.BaseSavedStateFragment
import app.viewmodel.BaseViewModel
import app.event.listener.Logger
import app.network.service.SearchQuery as HotWord
import app.network.service.ServiceHolder
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder as StringCipher
import com.ui.FragmentHostActivity
import hidden.StringDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import app.cache.list.JsonCodec

/**
 * 显示缓存列表并触发后台刷新。
 */
class CachedListViewModel : BaseViewModel() {

    val searchTrigger = CacheLiveData<List<SearchQuery>>()
    /**
     * A null input, or one that matches no branch, becomes a `NamedOptional` with an empty name
     * and a fresh `SearchQuery`. A simple input with a non-empty value yields only its first
     * element.
     */
    val resultList: LiveData<Optional<SearchQuery>> = searchTrigger.map { input ->
        when {
            input == null -> NamedOptional("", SearchQuery())
            input.isSimple() && !input.value.isNullOrEmpty() ->
                SimpleOptional(input.value!![0])
            input.isDefault() -> DefaultOptional(SearchQuery())
            else -> NamedOptional("", SearchQuery())
        }
    }

    val statusText = MutableLiveData<CharSequence>()

    val logger: AppLog.TaggedLogger
        get() = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 233))

    /**
     * Cache reads run on the `KvStore` I/O context, while the network call is awaited in the
     * caller's coroutine. The result is always a list, never null.
     */
    suspend fun loadItems(): List<SearchQuery> {
        val kvKey = StringCipher.decode(byteArrayOf(), 101)
        val entry: KvEntry? = withContext(KvStore.ioScope.context) {
            KvStore.getEntity(kvKey)
        }
        val expired: Boolean
        val cached: List<HotWord>?
        if (entry != null) {
            cached = JsonCodec.decodeList(entry.text, HotWord::class.java)
            // the cached copy is refreshed once it is more than an hour old
            expired = System.currentTimeMillis().minus(entry.updatedAt).absoluteValue >
                TimeUnit.HOURS.toMillis(1)
        } else {
            cached = null
            // With no cache entry there is nothing to fall back on, so a fetch is always
            // attempted.
            expired = true
        }
        var items: List<HotWord>? = cached
        if (expired) {
            val fetched = try {
                val response = ServiceHolder.serviceLazy.value.fetchHotspots().awaitFirst()
                val payload = response.result?.topWords
                if (payload.isNullOrEmpty()) {
                    logger.warnWithCause("", StringDecoder.decode(byteArrayOf(), 15), null)
                    null
                } else {
                    // The save is started in `viewModelScope` but never awaited, so the returned
                    // list does not wait for the write to finish.
                    viewModelScope.async { KvStore.saveObject(kvKey, payload) }
                    payload
                }
            } catch (e: Exception) {
                logger.logger.error("", String.format(StringDecoder.decode(byteArrayOf(), 51)), e)
                null
            }
            // a failed or empty refresh falls back to the cached copy
            items = if (fetched.isNullOrEmpty()) cached else fetched
        }
        // If both the cache and the fetch are empty or null, the caller gets an empty list.
        return items?.map { item ->
            SearchQuery(item.keyword)
        } ?: emptyList()
    }

    fun showDetail(url: String, fragment: BaseSavedStateFragment) {
        // Set before the host check, so the status updates even when no page is opened.
        statusText.value = url
        val activity = fragment as FragmentHostActivity?
        if (activity != null) {
            // The fallback applies only to the event parameters; the bundle below still receives
            // the original `url`, even when it is empty.
            val keyword = url.ifEmpty { StringCipher.decode(byteArrayOf(), 245) }
            val kv = TextFormatter.buildMap(byteArrayOf(), 67, keyword)
            kv.put(StringDecoder.decode(byteArrayOf(), 57), keyword)
            val key = StringDecoder.decode(byteArrayOf(), 69)
            Logger.instance.emitEventWithParams(key, kv)
            kv.clear()
            val bundle = Bundle()
            bundle.putString(StringCipher.decode(byteArrayOf(), 110), url)
            val detail: Fragment = WebPageFragment()
            detail.arguments = bundle
            activity.showFragment(detail)
        }
    }

    companion object {
        init {
            // the decoded value is not used
            StringDecoder.decode(byteArrayOf(), 116)
        }
    }
}
