/*
 * Reacts to each cached-entry state change for the host activity: it logs the entry, then acts on
 * the tag ordinal and usually forwards the entry to resultCallback, but only while the activity is
 * neither finishing nor destroyed.
 */
package ads.nativead.holder

import android.view.View
import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.ui.binding.BaseLayoutBinding as AdHostLayoutBinding
import app.media.model.Consumer2
import app.ads.logging.AdsLogger
import hidden.StringDecoder as StringCipher
import com.zenlavia.provider.AdHostActivity
import hidden.StringDecoder

/**
 * 广告状态消费者。
 *
 * 接收 CacheEntry 状态变更，根据状态序号执行相应处理：
 * - 序号 3：隐藏进度态并设置可取消标志
 * - 序号 6、7：保存结果并关闭 Activity
 *
 * 除关闭 Activity 的情况外，最后将结果通知给 resultCallback。
 *
 * @property adHostActivity [AdHostActivity] Activity 引用
 * @property launchParams [AdHostActivity.LaunchParams] 实例
 */
class AdStateConsumer(
    private val adHostActivity: AdHostActivity,
    private val launchParams: AdHostActivity.LaunchParams
) : Consumer2<CacheEntry<CacheRequest>> {
    override fun accept(value: CacheEntry<CacheRequest>) {
        AdsLogger.log(
            StringDecoder.decode(byteArrayOf(), 154),
            StringCipher.decode(byteArrayOf(), 195) + value
        )
        val isFinishing = adHostActivity.isFinishing
        // On a finishing or destroyed activity only the log call runs, and no UI or callback is
        // touched.
        if (!isFinishing && !adHostActivity.isDestroyed) {
            when (value.tag.ordinal) {
                // For ordinals 6 and 7 the entry is stored as pendingResult before finish(), and
                // the return skips resultCallback.
                6, 7 -> {
                    adHostActivity.pendingResult = value
                    adHostActivity.finish()
                    return
                }

                // The cast throws ClassCastException if binding is some other type.
                3 -> {
                    (adHostActivity.binding as AdHostLayoutBinding).progressFrame.visibility = View.GONE
                    launchParams.cancellable = true
                }
                else -> {}
            }
            adHostActivity.resultCallback?.accept(value)
            return
        }
    }
}
