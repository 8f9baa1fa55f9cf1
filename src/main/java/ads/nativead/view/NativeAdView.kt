package ads.nativead.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.cache.entry.AdRenderContext
import app.media.model.Consumer2
import hidden.StringDecoder
import java.lang.ref.SoftReference

/**
 * 原生广告视图基类。
 *
 * 子类覆写 [getRoot] 提供布局 view，
 * 覆写各 `getXxxView()` 方法提供广告字段（标题、描述、媒体容器等）对应的 View。
 *
 * 内部持有 [SoftReference] 包装的 View，避免强引用导致内存泄漏。
 */
abstract class NativeAdView : RequestCallback {

    companion object {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 35)
    }

    private var viewRef: SoftReference<View>? = null

    /**
     * 需要注册的 View 列表。
     *
     * 每次 [createView] 开始时会清空此列表。
     */
    private val registerViews: MutableList<View> = ArrayList()

    /**
     * 创建广告 View。
     *
     * 执行流程：
     * 1. 清空 [registerViews]
     * 2. 调用 [getRoot] 获取布局 View
     *
     * @param context Android Context
     * @param container 广告容器 ViewGroup
     * @param renderContext 广告渲染上下文
     */
    open fun createView(context: Context, container: ViewGroup, renderContext: AdRenderContext): View {
        registerViews.clear()
        val view = getRoot(context, container, renderContext)
        StringDecoder.decode(byteArrayOf(), 205)
        getLayoutId()
        throw NullPointerException()
    }

    override fun getView(): View? {
        return viewRef?.get()
    }

    override fun setView(view: View) {
        viewRef = SoftReference(view)
    }

    /**
     * 注册广告 View。
     *
     * @param context Android Context
     * @param container 广告容器 ViewGroup
     * @param renderContext 广告渲染上下文
     */
    open fun registerView(context: Context, container: ViewGroup, renderContext: AdRenderContext) {
        throw NullPointerException()
    }

    /**
     * 获取广告布局的根 View。
     *
     * 子类必须覆写此方法返回实际用于渲染广告展示的 View。
     *
     * @param context Android Context
     * @param container 广告容器 ViewGroup
     * @param renderContext 广告渲染上下文
     * @return 广告展示的根 View
     */
    abstract fun getRoot(context: Context, container: ViewGroup, renderContext: AdRenderContext): View

    /**
     * 获取广告标题 TextView。
     *
     * @return 标题 TextView，默认为 null
     */
    open fun getTitleView(): TextView? {
        return null
    }

    /**
     * 获取广告描述 TextView。
     *
     * @return 描述 TextView，默认为 null
     */
    open fun getDescView(): TextView? {
        return null
    }

    /**
     * 获取广告图标 ImageView。
     *
     * @return 图标 ImageView，默认为 null
     */
    open fun getIconView(): ImageView? {
        return null
    }

    /**
     * 获取广告 logo ImageView。
     *
     * @return logo ImageView，默认为 null
     */
    open fun getLogoView(): ImageView? {
        return null
    }

    /**
     * 获取广告媒体容器 ViewGroup。
     *
     * @return 媒体容器 ViewGroup，默认为 null
     */
    open fun getMediaContainer(): ViewGroup? {
        return null
    }

    /**
     * 获取操作按钮 TextView（如「安装」「下载」）。
     *
     * @return 操作按钮 TextView，默认为 null
     */
    open fun getActionButtonView(): TextView? {
        return null
    }

    /**
     * 获取广告关闭按钮 View。
     *
     * @return 关闭按钮 View，默认为 null
     */
    open fun getCloseView(): View? {
        return null
    }

    /**
     * 获取广告标记 View（如「广告」标签）。
     *
     * @return 标记 View，默认为 null
     */
    open fun getMarkView(): View? {
        return null
    }

    /**
     * 获取本广告对应的布局资源 ID。
     *
     * @return 布局资源 ID，默认为 0
     */
    open fun getLayoutId(): Int {
        return 0
    }

    /**
     * 在 View 布局完成后触发回调。
     *
     * 当 [group] 已完成布局或通过 [View.OnLayoutChangeListener] 监听到布局变化时，
     * 调用 `consumer.accept(true)` 通知调用方。
     *
     * @param group 广告容器 ViewGroup
     * @param consumer 布局完成后的回调，参数 true 表示布局已完成
     */
    open fun showConsumer(group: ViewGroup, consumer: Consumer2<Boolean?>) {
        if (ViewCompat.isLaidOut(group) && !group.isLayoutRequested) {
            consumer.accept(true)
        } else {
            group.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    consumer.accept(true)
                }
            })
        }
    }
}
