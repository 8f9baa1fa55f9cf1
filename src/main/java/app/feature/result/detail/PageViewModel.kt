/*
 * Holds the detail page's LiveData and drives its loading. loadPages collects the data source's
 * flow into a PageStateCollector, which calls back into filterResults and the repository and posts
 * headers. filterResults walks provinces and cities, passing every city plus the keyword matches
 * to a list callback.
 */
package app.feature.result.detail

import androidx.lifecycle.MutableLiveData
import hidden.StringDecoder as TextDecoder
import app.ui.base.mvvm.BaseViewModel
import app.epidemic.callback.AppConfigLoader
import app.feature.module.main.data.LoadRequest
import app.epidemic.callback.EpidemicRepository as PageDataSource
import app.feature.result.detail.SubmitListLambda as PageListCallback
import app.epidemic.model.CityRecord
import app.epidemic.model.GeoResponse
import hidden.StringDecoder

/**
 * 页面视图模型
 *
 * 功能：
 * - 从数据源加载页面数据，并交给 [PageStateCollector] 处理
 * - 拆分结果中的城市项与省份项
 * - 使用 LiveData 保存页面数据
 */
class PageViewModel : BaseViewModel() {
    val tag: String = StringDecoder.decode(byteArrayOf(), 21)
    /**
     * Unlike the repository, this is a Lazy object, so callers read source.value.
     */
    val source = lazy { PageDataSource.instance }
    internal val repository by lazy { AppConfigLoader.instance }

    val items = MutableLiveData<List<Any>>()
    val headers = MutableLiveData<Map<String, String>>()
    val pageData = MutableLiveData<CityRecord?>()

    /**
     * 加载页面数据并收集结果
     */
    suspend fun loadPages() {
        val sourceResult: PageDataSource = source.value
        // Suspends until the flow completes, since collect returns only then.
        sourceResult.load(LoadRequest(null)).collect(PageStateCollector(this))
    }

    /**
     * 收集所有城市项，并挑出名称含有关键字的城市项与省份项，
     * 然后交给回调处理
     */
    internal fun filterResults(response: GeoResponse) {
        // A null or empty city list leaves the LiveData untouched and skips the callback.
        if (!response.cities.isNullOrEmpty()) {
            val filterRule = PageListCallback(this)
            val allItems = mutableListOf<CityRecord>()
            val matchedItems = mutableListOf<Any>()
            response.cities.forEach {
                it.cities.forEach { item ->
                    allItems.add(item)
                    if (item.city.contains(StringDecoder.decode(byteArrayOf(), 163)) ||
                        item.city.contains(StringDecoder.decode(byteArrayOf(), 225))
                    ) {
                        matchedItems.add(item)
                    }
                }

                if (it.province.contains(StringDecoder.decode(byteArrayOf(), 118)) ||
                    it.province.contains(TextDecoder.decode(byteArrayOf(), 79))
                ) {
                    // A matched province is added after its own matched cities. For example, a
                    // matching province with cities A (matching) and B gives all [A, B] and
                    // matched [A, province].
                    matchedItems.add(it)
                }
            }
            filterRule.invoke(allItems, matchedItems)

        }
    }

}
