/*
 * Hosts a full-screen page backed by a LottieViewModel and drives it through a chain of steps.
 * handleBundle loads an intent payload into the model, then registers three whenResumed steps on
 * one SuspendTask. In order of registration, these steps dismiss the holder's view, call
 * downloadIfNeeded and show an ExitFragment. Each step wraps its continuation in a resumer and
 * passes it to the work it starts. A coroutine then awaits the task.
 */
package com.app.host

import android.easy.simpler.rightists.R
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.lifecycle.queue.context.whenResumed
import task.SuspendTask
import hidden.StringDecoder as EncodedStrings
import app.ui.base.mvvm.BaseBindingActivity
import app.ui.base.mvvm.PageViewModel
import app.analytics.storage.EventReporter
import animation.ContinuationLogResumer
import animation.ContinuationResumer
import animation.ContinuationTraceResumer
import animation.LoadingStateUpdater
import animation.LottieViewModel
import animation.LottieViewModelFactory
import app.ui.dialog.exit.ExitFragment
import app.dialog.config.ParcelPayload
import app.ui.feature.databinding.ContentFrameBinding
import app.common2.AppLog
import app.info.FragmentNavigator
import hidden.StringDecoder
import kotlinx.coroutines.launch

class HostActivity : BaseBindingActivity<ContentFrameBinding, PageViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.hkh
    }

    override fun createViewModel(): PageViewModel {
        // The factory builds a LottieViewModel that is returned as a PageViewModel; viewModelOf
        // casts it back, so both must keep agreeing on the type.
        return ViewModelProvider(this, LottieViewModelFactory()).get(LottieViewModel::class.java)
    }

    override fun handleBundle(bundle: Bundle?) {
        // The payload type is nullable, so a missing extra reaches applyConfig as null.
        val payload =
            getIntent().getParcelableExtra<ParcelPayload?>(EncodedStrings.decode(byteArrayOf(), 247))
        viewModelOf(this).applyConfig(payload)
        val scope = lifecycleScope
        val suspendTask = SuspendTask<Any?>(null)
        val loadingStateUpdater: LoadingStateUpdater = LoadingStateUpdater(this)
        // Both ends of the task point at the same LoadingStateUpdater, which is bound to this
        // activity.
        suspendTask.head = loadingStateUpdater
        suspendTask.tail = loadingStateUpdater
        whenResumed(this, suspendTask) { continuation ->
            AppLog.logWarning(EncodedStrings.decode(byteArrayOf(), 71),
                EncodedStrings.decode(byteArrayOf(), 44))
            // The container view from the binding is handed over with the first step's
            // continuation.
            viewModelOf(this@HostActivity).holder.dismissWithCallback(this@HostActivity,
                (binding as ContentFrameBinding).container,
                ContinuationResumer(continuation))
            val model = viewModelOf(this@HostActivity)
            model.clearCache()
            EventReporter.trackClick(model.cacheKey,
                model.holder.config.title)
        }
        whenResumed(this, suspendTask) { continuation ->
            AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 36),
                StringDecoder.decode(byteArrayOf(), 188))
            viewModelOf(this@HostActivity).downloadIfNeeded(this@HostActivity,
                ContinuationTraceResumer(continuation))
        }
        whenResumed(this, suspendTask) { continuation ->
            AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 84),
                EncodedStrings.decode(byteArrayOf(), 130))
            val model = viewModelOf(this@HostActivity)
            val title: String = model.holder.config.title
            EventReporter.trackPage(model.cacheKey, title)
            // The exit fragment receives the third step's continuation and is placed into the u91
            // container.
            val exitFragment = ExitFragment.newInstance(ContinuationLogResumer(continuation))
            FragmentNavigator.showFragment(getSupportFragmentManager(),
                exitFragment,
                R.id.u91)
        }
        // The await runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        scope.launch {
            suspendTask.await()
        }
    }

    override fun initListeners() {
        // Zero is a fully transparent colour, and the flags below let the layout draw behind the
        // status bar with stable insets.
        getWindow().setStatusBarColor(0)
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // layoutInDisplayCutoutMode exists from API 28, and SHORT_EDGES lets content extend into a
        // display cutout.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes: WindowManager.LayoutParams = getWindow().getAttributes()
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            getWindow().setAttributes(attributes)
        }
        // The callback is registered without a lifecycle owner, so it stays enabled until it is
        // removed.
        onBackPressedDispatcher.addCallback(BackPressCallback())
    }

    inner class BackPressCallback : OnBackPressedCallback(true) {
        // Back presses are consumed and ignored on this screen.
        override fun handleOnBackPressed() {
        }
    }

    companion object {
        /**
         * JvmField exposes the value to Java as a plain static field.
         */
        @JvmField
        val DEFAULT_VALUE: Int = 0

        init {
            // Runs once, on first use of the companion, and both results are discarded.
            EncodedStrings.decode(byteArrayOf(), 168)
            EncodedStrings.decode(byteArrayOf(), 28)
        }

        /**
         * 获取 ViewModel
         */
        @JvmStatic
        fun viewModelOf(activity: HostActivity): LottieViewModel {
            // A ClassCastException is thrown here if createViewModel returns another PageViewModel
            // type.
            return activity.viewModel as LottieViewModel
        }
    }
}
