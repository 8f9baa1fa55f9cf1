/*
 * Holds the state behind a Lottie-driven page. applyConfig looks up a helper for the payload's
 * code and publishes that helper's section. getComposition, getSettings and loadAnimation then
 * read from the helper. setupAnimation starts an endless loop over a frame range, and playOnce
 * later turns repetition off so the current pass ends and the callback fires. downloadIfNeeded and
 * clearCache read the stored payload, so applyConfig must first have run with a non-null payload.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.dialog.config.DialogConfig as AdConfig
import app.dialog.config.AnimationSize
import app.permission.base.CloseClickListener as AppConfig
import app.dialog.config.ParcelPayload
import app.dialog.config.SectionDescriptor
import app.common2.AppLog
import app.permission.base.BasePermissionHelper
import app.permission.base.CloseClickListener as PermissionHelper
import animation.EventDispatcher as CloseClickListener
import app.ads.AdManager
import app.media.model.Consumer2 as Consumer1
import app.media.model.TriConsumer
import app.settings.wrap.DialogLauncher
import app.ui.base.mvvm.PageViewModel
import ui.helpers.launchInViewModel
import hidden.StringDecoder as TextDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import hidden.StringDecoder
import kotlin.text.Charsets

class LottieViewModel : PageViewModel() {

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            StringDecoder.decode(byteArrayOf(), 227)
        }
    }

    val errorEvent = MutableLiveData<Boolean>()
    /**
     * Starts as the very same object as errorEvent, so values posted to one are seen through the
     * other until this property is reassigned.
     */
    var errorLiveData: MutableLiveData<Boolean> = errorEvent
    val compositionData = MutableLiveData<SectionDescriptor>()

    var cacheKey: String = StringDecoder.decode(byteArrayOf(), 251)

    /**
     * Set only by applyConfig when a helper matches; reading it earlier through getComposition,
     * getSettings or loadAnimation throws UninitializedPropertyAccessException.
     */
    lateinit var holder: BasePermissionHelper
    /**
     * Assigned for any non-null payload, even when no helper matches its code.
     */
    lateinit var config: ParcelPayload

    /**
     * AppConfig and PermissionHelper are aliases of the same type, so this read touches the same
     * config that applyConfig later searches for helpers.
     */
    init {
        // 触发 AppConfig 实例的初始化
        AppConfig.config
    }

    fun loadAnimation(
        clickListener: TriConsumer<in Int, in Int, in Boolean>
    ) {
        // May be null; it is handed to the launched listener unchanged.
        val composition = getComposition()
        launchInViewModel(
            ActionClickListener(composition, clickListener, this, null)
        )
    }

    fun applyConfig(config: ParcelPayload?) {
        // Stays false for a null payload or an unmatched code, and only in those two cases is the
        // inherited loading value set to true.
        var hasHolder = false
        if (config == null) {
            AppLog.instance.logWarning(
                StringDecoder.decode(byteArrayOf(), 75),
                TextDecoder.decode(byteArrayOf(), 182)
            )
        } else {
            this.config = config
            val helper = PermissionHelper.config
                .findHelper(config.code)

            if (helper != null) {
                hasHolder = true
                this.holder = helper
                val section = helper.createHandler()
                // When createHandler returns null, compositionData keeps whatever section it held
                // before.
                if (section != null) {
                    this.compositionData.value = section
                }
            } else {
                AppLog.instance.logWarning(
                    StringDecoder.decode(byteArrayOf(), 21),
                    StringDecoder.decode(byteArrayOf(), 51) + config.code + "]"
                )
            }
        }
        // 没有可用的 holder 时更新状态
        if (!hasHolder) {
            this.loading.value = true
        }
    }

    // 存在链接时交给 DialogLauncher 处理，否则直接回调
    fun downloadIfNeeded(
        context: Context,
        clickListener: Consumer1<in Boolean>
    ) {
        val url = config.title
        // A null or empty title skips the page and reports true at once.
        if (!url.isNullOrEmpty()) {
            val logger = AppLog.instance
            val tag = TextDecoder.decode(byteArrayOf(), 212)
            val builder = StringBuilder()
            // 逐字节还原日志文本的前半部分
            val bytes = byteArrayOf()
            // Walks from the last byte down to index 1, xoring each byte with the one before it,
            // which is still unchanged because the walk goes backward; byte 0 is then xored with
            // 15 on its own.
            var index = bytes.size - 1
            while (index > 0) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                if (1 > previous) {
                    break
                }
                index = previous
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 15).toByte()
            logger.logWarning(
                tag,
                builder.append(String(bytes, Charsets.UTF_8))
                    .append(TextDecoder.decode(byteArrayOf(), 172))
                    .append(url)
                    .toString()
            )
            // The URL, this view model and the callback go to the listener passed to openPage, so
            // the callback is driven from there instead of here.
            DialogLauncher.instance.openPage(
                context,
                url,
                false,
                CloseClickListener(url, this, clickListener)
            )
        } else {
            AppLog
                .instance
                .logWarning(
                    TextDecoder.decode(byteArrayOf(), 254),
                    TextDecoder.decode(byteArrayOf(), 114)
                )
            clickListener.accept(true)
        }
    }

    // 绑定 Lottie 动画单次播放监听
    fun playOnce(
        view: LottieAnimationView,
        clickListener: Consumer1<in Boolean>
    ) {
        // 设置最大重复次数为 0，在最后一次播放完成后会自动进行停止
        view.repeatCount = DEFAULT_FLAG

        // The listener stays registered until the animation ends or is cancelled.
        val listener = AnimationEndListener(view, clickListener)

        // 注册动画播放完毕监听
        view.addAnimatorListener(listener)
    }

    // 清理数据
    fun clearCache() {
        // The subtitle is passed whenever it is non-null, even if empty, while the title must also
        // be non-empty.
        val subtitle = config.subtitle
        if (subtitle != null) {
            AdManager.instance
                .hasLoaded(subtitle)
        }
        val title = config.title
        if (!title.isNullOrEmpty()) {
            AdManager.instance
                .hasLoaded(title)
        }
    }

    // 初始化动画
    fun setupAnimation(
        view: LottieAnimationView,
        composition: Int?,
        size: AnimationSize?,
        clickListener: Consumer1<in Boolean>
    ) {
        // 如果动画为空，则回调并返回
        if (composition == null) {
            // Both early exits report true, the same value a finished animation reports.
            clickListener.accept(true)
            AppLog.instance.logWarning(
                StringDecoder.decode(byteArrayOf(), 109),
                StringDecoder.decode(byteArrayOf(), 30)
            )
            return
        }

        // 如果 size 为空，则回调并返回
        if (size == null) {
            // Only when both checks pass is the view configured: width and height become the min
            // and max frame, so a size of 10 by 40 loops frames 10 to 40 forever at normal speed.
            clickListener.accept(true)
            AppLog.instance.logWarning(
                TextDecoder.decode(byteArrayOf(), 251),
                TextDecoder.decode(byteArrayOf(), 84)
            )
            return
        }

        // 设置动画
        view.setAnimation(composition)
        // 将 size 中的两个参数交给动画绘制对象
        view.setMinAndMaxFrame(
            size.width,
            size.height
        )
        // 设置播放速度
        view.speed = 1.0f
        // 设置重复次数
        view.repeatCount = -1
        // 设置重复播放模式
        view.repeatMode = LottieDrawable.RESTART
        // 启动实例
        view.playAnimation()
    }

    // 获取动画内容
    fun getComposition(): SectionDescriptor? {
        // Calls createHandler afresh on every call instead of reusing compositionData.
        return this.holder.createHandler()
    }

    // 获取配置
    fun getSettings(): AdConfig? {
        return this.holder.config
    }

    /**
     * Reports completion for playOnce, treating cancel and normal end alike.
     */
    class AnimationEndListener(
        val view: LottieAnimationView,
        val clickListener: Consumer1<in Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            // Clears every listener on the view, not only this one, so other listeners registered
            // there are dropped too.
            view.removeAllAnimatorListeners()
            clickListener.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Removal comes before the callback, so a callback that re-registers a listener keeps
            // it.
            view.removeAllAnimatorListeners()
            clickListener.accept(true)
        }
    }

}
