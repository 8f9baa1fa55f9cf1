/*
 * Handles each load state emitted by the page view model's data flow. A simple state carries the
 * response: its city list is filtered into the view model, then one key of the country map decides
 * between a retry through the config loader and publishing and persisting the data. A named state
 * is only logged, and any other state throws.
 */
package app.feature.result.detail

import hidden.StringDecoder as TextDecoder
import com.tencent.mars.xlog.Log
import app.cache.livedata.Optional as LoadResult
import app.cache.dao.PrefsStore
import app.geo.cache.CacheEntry as CachedData
import app.feature.result.detail.ItemValueLambda as LaunchRetryTask
import app.settings.ConfigStore
import app.epidemic.callback.AppConfigLoader
import app.epidemic.model.GeoResponse
import com.google.gson.Gson
import hidden.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 页面状态收集器
 *
 * 职责：
 * - 成功时拆分结果列表，并根据映射中的键决定重试或保存数据
 * - 出错时记录错误信息
 * - 其他状态抛出异常
 */
class PageStateCollector(
    private val viewModel: PageViewModel
) : FlowCollector<LoadResult<GeoResponse?>>
{
    override suspend fun emit(value: LoadResult<GeoResponse?>) {
        when {
            // A null response in a simple state is logged and otherwise ignored.
            value.isSimple() -> {
                val data = value.value
                Log.d(
                    TextDecoder.decode(byteArrayOf(), 102),
                    StringDecoder.decode(byteArrayOf(), 108) + data
                )
                data?.let {
                    viewModel.filterResults(it)
                    // A missing key and an empty value both count as empty, so either one triggers
                    // the retry branch.
                    data.countries[StringDecoder.decode(byteArrayOf(), 139)].isNullOrEmpty().let {
                        if (it) {
                            // 键为空时交给仓库重试
                            viewModel.repository.withConfig(LaunchRetryTask(viewModel))
                        } else {
                            // 发布映射并把数据序列化后保存到本地
                            val storeInstance = ConfigStore.instance
                            val prefs = PrefsStore.instance
                            prefs.remove(TextDecoder.decode(byteArrayOf(), 224))
                            // postValue rather than setValue, because this suspend collector may
                            // run off the main thread.
                            viewModel.headers.postValue(data.countries)
                            // The whole response is wrapped in a cache entry, serialized with Gson
                            // and stored as a string preference, after one other entry has been
                            // removed.
                            val json: String = Gson().toJson(CachedData(data))
                            Log.d(AppConfigLoader.logTag, TextDecoder.decode(byteArrayOf(), 13) + json)
                            prefs.putString(TextDecoder.decode(byteArrayOf(), 105), json)
                        }
                    }
                }

            }
            value.isNamed() -> {
                val message = value.name

                Log.d(
                    StringDecoder.decode(byteArrayOf(), 248),
                    TextDecoder.decode(byteArrayOf(), 80) + message
                )
            }
            else -> throw RuntimeException(StringDecoder.decode(byteArrayOf(), 182) + value)
        }
    }
}
