/*
 * Splash screen that reads a source value from the shared SelectionStore, records whether the ad
 * for its page key has loaded, and offers a popup dialog from both the icon and the back key.
 * handleBundle must run before any click or back press, because getChannel and navigateAndFinish
 * read sourceType. The icon click opens the popup and logs an event carrying the channel. Back
 * opens the same popup, and both of its callbacks go through navigateAndFinish, which may route
 * elsewhere with ARouter and then closes the activity. Two delayed tasks are posted on
 * contentView, at 100 ms and 600 ms.
 */
package com.zenlavia.provider

import android.easy.simpler.rightists.R
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.BaseBindingActivity
import app.ui.base.mvvm.PageViewModel
import app.settings.wrap.DialogLauncher
import app.lifecycle.observe.setOnDebouncedClick
import app.ads.AdManager
import app.event.listener.Logger
import app.client.ui.screen.binding.ResultBinding
import app.storage.kv.putPairWithKey
import app.feature.result.detail.ActionHandler
import app.feature.result.detail.AnalyticsReportTask
import app.feature.result.detail.CacheRefreshLambda
import app.feature.result.detail.CacheRefreshLambda as SessionStartAction
import app.feature.result.detail.ShowFragmentRunnable
import app.feature.result.detail.StateDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import task.SelectionStore
import hidden.StringDecoder as MapFactory
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class SplashActivity : BaseBindingActivity<ResultBinding, PageViewModel>() {
    /**
     * Set in handleBundle, so reading it earlier throws, because it is lateinit.
     */
    lateinit var sourceType: String

    @JvmField
    val pageId: String = TextDecoder.decode(byteArrayOf(), 48)

    override fun handleBundle(savedInstanceState: Bundle?) {
        // Lazily create the shared store on first use
        if (SelectionStore.sharedInstance == null) {
            SelectionStore.sharedInstance = SelectionStore(null)
        }
        val store = SelectionStore.sharedInstance
        // The store cannot be null here, because the branch above assigns it when it is absent.
        sourceType = store!!
            .read(
                StringDecoder.decode(byteArrayOf(), 52),
            ).toString()
        // Stores one of two decoded values under pageId, depending on whether the ad for pageId
        // has already loaded.
        putPairWithKey(
            pageId,
            if (AdManager
                    .getInstance()
                    .hasLoaded(
                        pageId,
                    )
            ) {
                StringDecoder.decode(byteArrayOf(), 255)
            } else {
                TextDecoder.decode(byteArrayOf(), 98)
            },
        )
    }

    /**
     * ViewModelProvider keeps this ActionHandler scoped to the activity and returns the same
     * instance across configuration changes.
     */
    override fun createViewModel(): PageViewModel = ViewModelProvider(this)[ActionHandler::class.java]

    fun showPopup(
        adType: String,
        parentView: ViewGroup,
        confirmCallback: () -> Unit,
        cancelCallback: () -> Unit,
    ) {
        // 0x40000000 is ARGB with alpha 0x40, which is 64 of 255, or about 25% opaque black.
        val params =
            AdHostActivity.LaunchParams(key = adType, backgroundColor = 0x40000000)
        // StateDispatcher takes the cancel callback first and the confirm callback second, so
        // swapping them would invert the popup's outcomes.
        DialogLauncher.launchRequest(
            this,
            params,
            true,
            StateDispatcher(cancelCallback, confirmCallback),
        )
    }

    override fun getLayoutId(): Int = R.layout.k8_

    override fun initListeners() {
        binding.contentView.postDelayed(ShowFragmentRunnable(this), 100)

        binding.iconView.setOnDebouncedClick {
            showPopup(
                confirmCallback = CacheRefreshLambda(this),
                cancelCallback = SessionStartAction(this),
                adType = pageId,
                parentView = binding.parentLayout,
            )
            // The channel is worked out again on every click, from the intent extra and
            // sourceType.
            val channel = getChannel()
            val src = StringDecoder.decode(byteArrayOf(), 190)
            // The map is filled with the channel and the source value, passed to Logger, then
            // emptied.
            val map = MapFactory.create(byteArrayOf(), 1, src)
            map.put(TextDecoder.decode(byteArrayOf(), 60), channel)
            map.put(TextDecoder.decode(byteArrayOf(), 178), src)
            Logger
                .instance
                .emitEventWithParams(
                    StringDecoder.decode(byteArrayOf(), 25),
                    map,
                )
            map.clear()
        }

        // Runs 600 ms after initListeners, which is 500 ms after the 100 ms task above.
        binding.contentView.postDelayed(AnalyticsReportTask(this), 600)
    }

    /**
     * super is not called, so back does not close the activity directly; leaving happens only
     * through navigateAndFinish in either popup callback.
     */
    override fun onBackPressed() {
        showPopup(
            confirmCallback = { navigateAndFinish(this) },
            cancelCallback = { navigateAndFinish(this) },
            adType = pageId,
            parentView = binding.parentLayout,
        )
    }

    /**
     * The first matching branch wins: the intent extra check is tried before the sourceType check,
     * and the last value is the fallback.
     */
    fun getChannel(): String =
        when {
            intent.getStringExtra(
                StringDecoder.decode(byteArrayOf(), 200),
            ) == TextDecoder.decode(byteArrayOf(), 203) -> StringDecoder.decode(byteArrayOf(), 157)
            sourceType == StringDecoder.decode(byteArrayOf(), 140) -> TextDecoder.decode(byteArrayOf(), 250)
            else -> StringDecoder.decode(byteArrayOf(), 13)
        }

    companion object {
        const val NO_FLAGS: Int = 0

        // Decoded once when the class is loaded; the results are not kept
        init {
            TextDecoder.decode(byteArrayOf(), 189)
            TextDecoder.decode(byteArrayOf(), 146)
            TextDecoder.decode(byteArrayOf(), 235)
        }

        @JvmStatic
        fun navigateAndFinish(activity: SplashActivity) {
            val intent = activity.intent
            // ARouter navigation happens only when the intent extra or sourceType matches, while
            // finish runs in every case.
            if (intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 13)) == StringDecoder.decode(byteArrayOf(), 190) ||
                activity.sourceType == TextDecoder.decode(byteArrayOf(), 233)
            ) {
                ARouter
                    .getInstance()
                    .build(TextDecoder.decode(byteArrayOf(), 10))
                    .navigation()
            }
            activity.finish()
        }
    }
}
