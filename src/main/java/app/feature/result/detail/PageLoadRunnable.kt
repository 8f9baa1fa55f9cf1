/*
 * Starts an ad load when run, using the host fragment's cache key as the ad key and its content
 * frame, wrapped in a view holder, as the display target.
 */
package app.feature.result.detail

import app.feature.result.detail.DetailFragment as FragmentHost
import app.ads.AdManager
import ads.nativead.holder.AdViewHolder
import app.feature.result.detail.ActionDispatcher as AdLoadListener

/**
 * 页面加载运行器
 *
 * 职责：
 * - 以页面的缓存 key 启动广告加载
 * - 使用页面的内容容器承载广告，并以页面作为生命周期
 */
class PageLoadRunnable(
    private val fragment: FragmentHost
) : Runnable {

    override fun run() {
        fragment.let {
            val cacheKey = it.cacheKey
            // Must run while the fragment's binding exists, because the frame is read from it.
            val targetContainer = it.binding.contentFrame
            val manager = AdManager.instance
            val viewHolder = AdViewHolder(targetContainer)

            // The fragment is passed as lifecycle owner, and both numeric arguments are zero.
            manager.loadAd(
                s = cacheKey,
                target = viewHolder,
                lifecycleOwner = fragment,
                t = 0, t1 = 0, resultConsumer = AdLoadListener(null, null)
            )
        }

    }

}
