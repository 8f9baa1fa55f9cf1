/*
 * Hosts a screen whose ViewModel is configured from an intent payload, then queues two
 * resume-gated steps on a SuspendTask chain: first a dismissal through the ViewModel's holder
 * followed by a cache clear, then a conditional download. Each step receives a continuation that
 * is wrapped in a resumer object and handed to the ViewModel callback. The chain is started only
 * after both steps are registered, from lifecycleScope. The window is also set to draw behind the
 * status bar and display cutout.
 */
package com.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import animation.LottieViewModel
import animation.LottieViewModelFactory
import app.common2.AppLog
import app.dialog.config.ParcelPayload
import app.lifecycle.queue.context.whenResumed
import app.ui.base.mvvm.BaseBindingActivity
import app.ui.itemlist.async.BooleanContinuationResumer
import app.ui.itemlist.async.FlagContinuationResumer
import app.ui.itemlist.async.LoadingFlagRunnable
import app.wifi.binding.ActivityContentBinding
import hidden.StringDecoder
import kotlinx.coroutines.launch
import hidden.StringDecoder as ByteStringDecoder
import task.SuspendTask

class ContentActivity : BaseBindingActivity<ActivityContentBinding, LottieViewModel>() {
    override fun handleBundle(savedInstanceState: Bundle?) {
        // 拿到 payload 塞进 ViewModel
        val payload = intent.getParcelableExtra<ParcelPayload>(ByteStringDecoder.decode(byteArrayOf(), 195))
        // The payload may be null if the extra is absent, and it is passed to applyConfig as is.
        viewModel.applyConfig(payload)

        val scope = SuspendTask<LoadingFlagRunnable>(null)
        // 链的首尾都指向同一个初始节点
        val runnable = LoadingFlagRunnable(this)
        // With a single node, head and tail are the same object, so later steps attach after it.
        scope.head = runnable
        scope.tail = runnable

// 第1步：交给 holder 处理容器，等待回调后清理缓存
        whenResumed(this, scope)  {
                cont ->
            AppLog.instance.logWarning(StringDecoder.decode(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 13))
            val root= binding.container
            // The continuation goes to the callback through FlagContinuationResumer; clearCache
            // runs as soon as dismissWithCallback returns.
            viewModel.holder
                .dismissWithCallback(this, root, FlagContinuationResumer(cont))
            viewModel.clearCache()
        }
// 第2步：下载（等待回调结果）
        whenResumed(this, scope)        {
                cont ->
            AppLog.instance.logWarning(StringDecoder.decode(byteArrayOf(), 151), ByteStringDecoder.decode(byteArrayOf(), 108))
            // The outer activity reference is needed because this inside the block refers to the
            // receiver.
            viewModel.downloadIfNeeded(this@ContentActivity, BooleanContinuationResumer(cont))

        }

// 启动整条链
        lifecycleScope.launch {
            // Both steps are registered before this launch, and the await is tied to the
            // activity's lifecycle.
            scope.await()
        }


    }

        override fun createViewModel(): LottieViewModel {
        // ViewModelProvider returns the instance stored for this activity, so the factory only
        // builds a new one when none exists.
        return ViewModelProvider(
            this, LottieViewModelFactory()
        )
            .get(
                LottieViewModel::class.java
            )
    }

    override fun getLayoutId(): Int
        = android.easy.simpler.rightists.R.layout.c

    override fun initListeners() {
        // 兼容性：状态栏透明化 + 允许内容延伸到状态栏区域
        getWindow().setStatusBarColor(Color.TRANSPARENT)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Android 9+：内容延伸到刘海/打孔屏区域
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val lp = getWindow().getAttributes()
            lp.layoutInDisplayCutoutMode =
                android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The edited attributes are written back so the cutout mode takes effect.
            getWindow().setAttributes(lp)
        }
    }
}
