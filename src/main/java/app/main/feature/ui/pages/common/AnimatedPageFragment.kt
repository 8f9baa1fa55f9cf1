/*
 * Plays a Lottie animation as a page. The toolbar is made transparent and titled from the settings
 * of a LottieViewModel that is shared across the activity. bindContent takes the animation
 * resource and frame range from the view model's bridge, plays them once and hands the callback to
 * a LottieHideListener. When that data is missing, it reports true at once and logs a warning. The
 * shown and resumed events complete at once, and dispatchResult records a view event before
 * passing the result to exitCallback.
 */
package app.main.feature.ui.pages.common

import android.animation.ValueAnimator
import android.easy.simpler.rightists.R
import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.PageViewModel
import app.media.model.Consumer2
import app.analytics.storage.EventReporter
import app.wifi.binding.PageBinding
import app.common2.AppLog
import app.core.ui.page.BaseFragment
import animation.LottieHideListener
import animation.LottieViewModel
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import common.ui.view.ext.image.ImageLoader

open class AnimatedPageFragment : BaseFragment() {

    @JvmField
    var exitCallback: Consumer2<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.r2x
    }

    override fun setupToolbar() {
        ImageLoader.setBackgroundColorRes((binding as PageBinding).toolbarBinding.container, android.R.color.transparent)
        (binding as PageBinding).toolbarBinding.toolbar.run {
            // Settings must already be loaded, because the !! throws when getSettings() returns
            // null.
            title = (viewModel as LottieViewModel).getSettings()!!.title
            setNavigationIcon(null)
        }
    }

    // Plays the configured frame range once; without an animation the callback completes at once.
    override fun bindContent(callback: Consumer2<Boolean>) {
        val lottieVm = viewModel as LottieViewModel
        val channelGroup = lottieVm.holder.getBridge()
        val view = (binding as PageBinding).animationView

        val level: Int? = channelGroup?.level
        // Without a bridge or an animation resource, there is nothing to play, so the page
        // completes with true straight away.
        if (channelGroup == null || level == null) {
            callback.accept(true)
            AppLog.instance.logWarning(
                TextDecoder.decode(byteArrayOf(), 131), StringDecoder.decode(byteArrayOf(), 84)
            )
            return
        }

        view.setAnimation(level)

        val header = channelGroup.header
        if (header != null) {
            view.run {
                setAnimation(level)
                // The header's width and height serve as the first and last frame, so width 10 and
                // height 60 play frames 10 to 60.
                setMinAndMaxFrame(header.width, header.height)
                speed = 1f
                repeatCount = 0
                repeatMode = ValueAnimator.RESTART
                // The callback goes to the listener here, so this branch completes only through
                // that listener.
                addAnimatorListener(LottieHideListener(view, callback))
                playAnimation()
            }
            return
        }

        // A bridge without a header gives no frame range, so the page completes as if the
        // animation had finished.
        callback.accept(true)
        AppLog.instance.logWarning(
            StringDecoder.decode(byteArrayOf(), 232), TextDecoder.decode(byteArrayOf(), 220)
        )
    }

    override fun obtainViewModel(): PageViewModel {
        // The activity scope gives this fragment the same LottieViewModel instance as other
        // fragments in that activity.
        return ViewModelProvider(requireActivity()).get(LottieViewModel::class.java)
    }

    override fun emitShown(callback: Consumer2<Boolean>) {
        callback.accept(true)
    }

    override fun emitResumed(callback: Consumer2<Boolean>) {
        callback.accept(true)
    }

    override fun dispatchResult(isEnabled: Boolean) {
        EventReporter.trackView(
            (viewModel as LottieViewModel).cacheKey,
            (viewModel as LottieViewModel).getSettings()!!.title
        )
        // With no exitCallback set, the result is dropped after the event has been tracked.
        exitCallback?.accept(isEnabled)
    }

    companion object
}
