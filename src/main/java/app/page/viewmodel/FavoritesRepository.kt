/*
 * Keeps favorite URLs in memory and in ConfigStore as a JSON string array. The constructor loads
 * the stored array once. addFavorite rejects duplicates and non-HTTPS links, then requests the
 * page using only the link's scheme, host and encoded path, and hands a state callback to the
 * observer. Only state 3 appends the link to both copies.
 */
package app.page.viewmodel

import app.log.AppLog
import download.CacheDirectory
import app.page.download.FavoriteIdsTypeToken
import app.page.download.FavoritesTypeToken
import download.FileDownloadObserver
import app.page.download.PageService
import app.page.download.ServiceConsumer
import app.session.network.NetworkClient
import app.settings.ConfigStore
import hidden.StringDecoder as StringCipher
import app.ui.base.mvvm.PageViewModel
import com.google.gson.Gson
import hidden.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * 收藏管理：链接校验可访问后才加入收藏，收藏列表以 JSON 数组持久化。
 */
class FavoritesRepository : PageViewModel() {
    /**
     * Its value is read before each access to the stored list; the run blocks do not use it as a
     * receiver.
     */
    val cacheDb = lazy { CacheDirectory }

    /**
     * Null when the stored JSON fails to parse; addFavorite then treats the list as empty.
     */
    var favoriteUrls: List<String>?

    init {
        cacheDb.value.run {
            favoriteUrls = try {
                Gson().fromJson<ArrayList<String>>(
                    ConfigStore.instance.storedValue,
                    FavoritesTypeToken().type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * The result arrives later through handleAddFavorite, possibly on an IO thread, so callers get
     * no return value or error. A null favoriteUrls counts as no match.
     */
    fun addFavorite(urlLink: String) {
        // 检查是否已收藏
        if (favoriteUrls?.any { it == urlLink } == true) {
            AppLog.logPairKeyed(
                StringDecoder.decode(byteArrayOf(), 239),
                StringCipher.decode(byteArrayOf(), 170)
            )
            return
        }

        // State 3 saves the link, 6 only logs, and any other value is ignored. Example: if the
        // stored JSON holds one URL, state 3 parses it, appends urlLink and writes back a
        // two-element array.
        val handleAddFavorite: (Int) -> Unit = { state ->
            when (state) {
                3 -> {
                    AppLog.logPairKeyed(
                        StringCipher.decode(byteArrayOf(), 124),
                        StringDecoder.decode(byteArrayOf(), 193)
                    )
                    // 成功：持久化写入
                    cacheDb.value.run {
                        try {
                            val store = ConfigStore.instance
                            val saved = store.storedValue
                            // An empty stored string starts a new one-element array. A parse
                            // failure goes to the catch and leaves both copies unchanged.
                            store.storedValue =
                                if (saved.isEmpty()) Gson().toJson(listOf(urlLink))
                                else Gson().fromJson<ArrayList<String>>(
                                    saved,
                                    FavoriteIdsTypeToken().type
                                )
                                    .apply { add(urlLink) }
                                        .let { Gson().toJson(it) }
                            // Builds a new list instead of mutating, so the in-memory copy matches
                            // the stored array after a save.
                            favoriteUrls = (favoriteUrls ?: emptyList()) + urlLink
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                6 -> {
                    AppLog.logPairKeyed(
                        StringCipher.decode(byteArrayOf(), 125),
                        StringDecoder.decode(byteArrayOf(), 208)
                    )
                }
            }
        }

        val url = urlLink.toHttpUrlOrNull()

        // 校验失败
        if (url == null || !url.isHttps) {
            // Links that cannot be parsed and plain-HTTP links never reach the network and go
            // straight to state 6.
            AppLog.logPairKeyed(
                StringCipher.decode(byteArrayOf(), 141),
                StringCipher.decode(byteArrayOf(), 118)
            )
            handleAddFavorite(6)
            return
        }

        // 校验解析保存
        NetworkClient
            .createService(
                "${url.scheme}${StringCipher.decode(byteArrayOf(), 37)}${url.host}/",
                PageService::class.java,
                ServiceConsumer.instance
            )
            .fetchPage(url.encodedPath)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(
                FileDownloadObserver(
                    urlLink,
                    handleAddFavorite
                )
            )
    }
}
