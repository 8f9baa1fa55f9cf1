/*
 * Cycles through a queue of sites in batches of up to three and tags each site with a position and
 * an icon. The batch is posted to itemsLiveData. PageAcceptor fills pageQueue and calls loadBatch,
 * and cursor persists between calls.
 */
package app.page.viewmodel

import android.easy.simpler.rightists.R
import androidx.lifecycle.MutableLiveData
import app.auth.ParcelPayload
import app.epidemic.callback.AppConfigLoader as EpidemicCallback
import app.epidemic.model.NewsItem
import app.log.AppLog
import app.page.model.PageItem
import hidden.StringDecoder as StringCipher
import app.ui.base.mvvm.PageViewModel
import java.util.LinkedList

/**
 * 站点轮播 ViewModel：每次从 pageQueue 轮流取一批站点，附上图标后发布到 itemsLiveData。
 */
class PageListViewModel : PageViewModel() {
    var defaultTitle = StringCipher.decode(byteArrayOf(), 156)

    val itemsLazy = lazy { EpidemicCallback.instance }
    val pagesLiveData = MutableLiveData<List<NewsItem>>()
    val itemsLiveData = MutableLiveData<List<PageItem>>()
    /**
     * Index of the next site in pageQueue. It is kept between loadBatch calls.
     */
    var cursor = 0

    var pageQueue = LinkedList<ParcelPayload>()

    /**
     * 从 cursor 处取最多 3 个站点；剩余不足时从队首重新开始。
     */
    fun loadBatch() {
        // If fewer than pickCount sites remain after cursor, picking restarts at 0. Example: with
        // 7 sites, cursor 3 picks 3, 4 and 5 and leaves cursor at 6. The next call resets and
        // picks 0, 1 and 2. An empty queue gives an empty batch.
        val batch = mutableListOf<ParcelPayload>().apply {
            var pickCount = 3
            while (this.size < 4 && pickCount > 0 && pageQueue.isNotEmpty()) {
                if (cursor + pickCount > pageQueue.size) {
                    cursor = 0
                }
                this.add(pageQueue[cursor])
                pickCount--
                cursor++
            }
        }.toList()

        // postValue lets the batch be published from a background thread.
        val decidePageIcon: (List<PageItem>) -> Unit = { pageItems ->
            itemsLiveData.postValue(pageItems)
        }

        val itemsData = mutableListOf<PageItem>().apply {
            for (index in batch.withIndex()) {
                val item = index.value
                // Positions 0, 1 and 2 get three different drawables. The else branch reuses the
                // first one.
                val iconId =
                    when (index.index) {
                        0 -> {
                            R.drawable.pfx
                        }

                        1 -> {
                            R.drawable.kxs
                        }

                        2 -> {
                            R.drawable.c8b
                        }

                        else -> {
                            R.drawable.pfx
                        }
                    }

                AppLog.logPairKeyed(
                    StringCipher.decode(byteArrayOf(), 204),
                    StringCipher.decode(byteArrayOf(), 152) + item
                )

                // The position is 1-based, so the first item gets index 1.
                this.add(PageItem(index.index + 1, item, iconId))
            }
        }

        decidePageIcon(
            itemsData
        )
    }
}
