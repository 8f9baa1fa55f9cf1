/*
 * The fragment notes how much memory is free when the activity is ready. When the view is ready it
 * starts an animation and loads an app list through BoostViewModel. For each app it shows the
 * app's icon with rounded corners and asks the ActivityManager to kill that app's background
 * processes, spreading the apps over about three seconds, then plays the animation once.
 * processAction later compares free memory with the earlier reading and emits an event, and
 * fireResult passes results to resultCallback.
 */
package app.main.ui.page.tools.boost

import android.app.ActivityManager
import android.easy.simpler.rightists.R
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.core.AppContextHolder
import app.log.AppLog
import hidden.StringDecoder as CallHelper
import hidden.StringDecoder as StringCodec
import ui.helpers.launchInViewModel
import app.media.model.Consumer2
import app.event.listener.Logger
import app.info.ActivityManagerProvider
import app.wifi.binding.BoostBinding
import app.main.ui.page.BaseFragment
import animation.LottieViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import hidden.StringDecoder
import common.ui.view.ext.image.ImageLoader as ViewStyle
import app.ui.boost.BackButtonListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 加速Fragment
 *
 * 功能特点：
 * - 动画播放
 * - 资源回收展示
 * - 回收效果反馈
 * - 后台进程清理
 *
 * @see BoostViewModel
 * @see BaseFragment
 */
class BoostFragment : BaseFragment<BoostBinding, LottieViewModel>() {
    /**
     * Scoped to this fragment, unlike the LottieViewModel from createViewModel, which is scoped to
     * the activity.
     */
    private val boostViewModel by lazy { ViewModelProvider(this)[BoostViewModel::class.java] }
    /**
     * Free memory in MB from onActivityReady; it stays 0f until that runs, which processAction
     * treats as no reading.
     */
    private var memoryBefore = 0f
    var resultCallback: Consumer2<Boolean>? = null

    override fun processAction(callback: Consumer2<Boolean>) {
        // An exact float comparison, which matches only while memoryBefore has not been set.
        if (memoryBefore == 0f) {
            AppLog.logPairKeyed(
                StringCodec.decode(byteArrayOf(), 250),
                StringCodec.decode(byteArrayOf(), 220)
            )
        } else {
            // Earlier reading minus the current one, for example 1500.0 minus 1200.0 gives 300.0.
            val freed = memoryBefore - getAvailableMemory()
            val label = StringDecoder.decode(byteArrayOf(), 130)
            val freedStr = freed.toString()
            val params = CallHelper.newArrayMap(
                byteArrayOf(),
                124,
                freedStr
            )
            params[StringCodec.decode(byteArrayOf(), 52)] = label
            params[StringDecoder.decode(byteArrayOf(), 36)] = freedStr
            Logger.lazyInstance.value.emitEventWithParams(
                StringCodec.decode(byteArrayOf(), 202),
                params
            )
            params.clear()
        }
        // Both branches end here, so the callback always receives true.
        callback.accept(true)
    }

    override fun onFirstViewCreated() {
        ViewStyle.setBackgroundColorRes(binding.appBar.container, android.R.color.transparent)

        binding.appBar.toolbar.apply {
            // The `!!` throws a NullPointerException if getSettings returns null.
            title = viewModel.getSettings()!!.title
            navigationIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.s61, null)
            setNavigationOnClickListener(BackButtonListener(this@BoostFragment))
        }
    }

    fun getAvailableMemory(): Float {
        val am = ActivityManagerProvider.getActivityManager()
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // 字节转换为MB
        return mi.availMem / 1048576f
    }

    override fun onActivityReady(callback: Consumer2<Boolean>) {
        // Taken before onViewReady kills any processes, and used as the baseline in processAction.
        memoryBefore = getAvailableMemory()
        callback.accept(true)
    }

    override fun onViewReady(callback: Consumer2<Boolean>) {
        val holder = viewModel.holder
        val array = holder.getBridge()
        // Level and footer are null when getBridge returns null.
        viewModel.setupAnimation(
            binding.animationView,
            array?.level,
            array?.footer,
            callback
        )

        boostViewModel.launchInViewModel {
            val apps = boostViewModel.loadApps()

            // An empty list finishes at once, which also keeps `3000 / apps.size` from dividing by
            // zero.
            if (apps == null || apps.isEmpty()) {
                callback.accept(true)
                return@launchInViewModel
            }

            // 总时长约3秒，平均分配到每个应用
            val time = 3000 / apps.size

            // The icon updates must run on the main thread, and delay suspends without blocking
            // it.
            withContext(Dispatchers.Main) {
                val appIcon = binding.appIcon
                val pm = appIcon.context.packageManager
                val bitmap = appIcon
                for (app in apps) {
                    val icon = app.applicationInfo.loadIcon(pm)
                    val resources = AppContextHolder.application.resources
                    // Converts 5 dp to pixels and rounds: at density 2.75, 13.75 + 0.5 = 14.25
                    // becomes 14.
                    val value = (5f * CallHelper.displayMetrics(
                        byteArrayOf(),
                        95,
                        resources
                    ).density + 0.5f).toInt()

                    // Every pass loads into the same ImageView, so each icon replaces the one
                    // before.
                    Glide.with(bitmap)
                        .load(icon)
                        .transform(RoundedCorners(value))
                        .into(appIcon)

                    val packageName = app.packageName
                    // Catching per app lets the loop go on when one kill fails, for example with a
                    // SecurityException when the background-kill permission is missing.
                    try {
                        ActivityManagerProvider.getActivityManager()
                            .killBackgroundProcesses(packageName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    delay(time.toLong())
                }

                // Runs only after every app has had its turn and delay.
                viewModel.playOnce(binding.animationView, callback)
            }
        }
    }

    override fun createViewModel(): LottieViewModel = ViewModelProvider(requireActivity())[LottieViewModel::class.java]

    /**
     * 触发处理结果
     */
    override fun fireResult(success: Boolean) {
        // Does nothing while resultCallback is unset.
        resultCallback?.accept(success)
    }

    override fun getLayoutId(): Int = R.layout.t97

    companion object {
        init {
            // Runs once when the class is initialized, and the result is discarded.
            StringCodec.decode(byteArrayOf(), 245)
        }
    }
}
