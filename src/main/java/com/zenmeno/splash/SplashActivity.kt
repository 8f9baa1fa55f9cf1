/*
 * Launch screen built on ReaderActivity. onPreCreate may keep the task out of recents, and
 * findCurrentPageIndex forwards the launch Intent's data URI to MainActivity. onPagesReady
 * inflates the layout and applies immersive full-screen flags. It also starts a ProgressUpdater
 * coroutine, whose progress is watched by ProgressObserver while AppStarter's ready state is
 * watched by NavigateObserver. The view model keeps the running job, so a repeated onPagesReady
 * cancels the old job before starting a new one.
 */
package com.zenmeno.splash

import android.content.Intent
import android.easy.simpler.rightists.R
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.observe.AppStarter
import app.recents.excludeFromRecentsIfNeeded
import app.root.detect.RootDetector
import app.binding.mapper.StartupInitializer
import app.startup.splash.page.databinding.SplashBinding
import app.ui.progress.launch.update.NavigateObserver
import app.ui.progress.launch.update.ProgressObserver
import app.ui.progress.launch.update.ProgressUpdater
import app.ui.progress.launch.update.ProgressViewModel
import app.fragment.flow.ReaderActivity
import app.image.loader2.ImageLoader
import ui.helpers.launchInViewModel
import com.app.main.MainActivity
import hidden.StringDecoder
import app.sysinfo.DensityUtils as DisplayUtils

/**
 * Splash 启动页 Activity
 */
class SplashActivity : ReaderActivity() {

    companion object {
        const val DEFAULT_CODE = 0

        init {
            StringDecoder.decode(
                byteArrayOf(),
                55
            )
        }
    }

    /** 延迟获取 ViewModel */
    private val viewModel: ProgressViewModel by lazy {
        // The model is created on first access in onPagesReady and is scoped to this activity, so
        // progressJob survives configuration changes.
        ViewModelProvider(this)[ProgressViewModel::class.java]
    }

    /** DataBinding 实例，由 onPagesReady 中的 setContentView() 填充 */
    lateinit var binding: SplashBinding

    /**
     * The local intent shadows Activity.intent, which is why originalUri is read first.
     * MainActivity receives the same data URI, and the method returns 0 on every call.
     */
    override fun findCurrentPageIndex(): Int {
        val originalUri = intent.data

        val intent = Intent(
            this,
            MainActivity::class.java
        ).apply {
            data = originalUri
        }

        startActivity(intent)
        return 0
    }

    override fun onPagesReady() {
        // 监听 AppStarter 的就绪状态
        AppStarter.readyState.observe(this, NavigateObserver)

        // 初始化 DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.feq)
        // The binding is assigned just above. Because it is lateinit, any access before
        // onPagesReady throws. A bold typeface and fake-bold paint are both applied to the title.
        binding.titleText.typeface = Typeface.DEFAULT_BOLD
        binding.titleText.paint.isFakeBoldText = true

        // 加载启动页 Logo
        ImageLoader.instance
            .onImageBind(
                binding.logoImage,
                R.mipmap.icon,
                DisplayUtils.dpToPx(8f),
                0,
                0,
                0,
                0
            )

        // 结合 decorView 实现全面屏的 沉浸式/全面屏适配
        val window = window
        // The layout extends behind the status and navigation bars and hides them. With
        // IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // Cutout mode exists only from API 28 (P). SHORT_EDGES lets the content extend into the
        // notch area on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // 订阅进度状态
        viewModel.progress.observe(this, ProgressObserver(this))

        // 取消旧任务，防止重复启动
        viewModel.progressJob?.cancel()
        // The view model receives the new job so that a later call can cancel it. ProgressUpdater
        // gets 10000L and the view model, and its run method becomes the coroutine body.
        viewModel.progressJob = viewModel.launchInViewModel(
            ProgressUpdater(
                10000L,
                viewModel
            )::run
        )
    }

    override fun getPermissions(): Array<String> {
        if (RootDetector.isDeviceRooted) {
            return arrayOf()
        }

        return if (StartupInitializer.DEFAULT_FLAG == 0) {
            arrayOf()
        } else arrayOf()
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        // This runs in the pre-create hook, before onPagesReady sets up any views.
        excludeFromRecentsIfNeeded()
    }
}
