package app.ui.result

import android.easy.simpler.rightists.R
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.PageViewModel
import app.analytics.storage.EventReporter
import app.wifi.binding.ResultBinding
import app.dialog.config.ChannelGroup
import app.core.ui.page.BaseFragment
import animation.LottieViewModel
import app.ui.list.view.ListFragment
import app.media.model.Consumer2
import app.info.FragmentNavigator
import hidden.StringDecoder as StringCodec
import common.ui.view.ext.image.ImageLoader

/**
 * Fragment showing a toolbar, a Lottie animation and an optional list.
 */
open class ResultSheetFragment : BaseFragment() {
    // Receives the value passed to onLoadingChanged
    var resultCallback: Consumer2<Boolean>? = null

    /**
     * Sets up the toolbar with back navigation.
     */
    override fun setupToolbar() {
        ImageLoader.setBackgroundColorRes(
            (binding as ResultBinding).toolbarLayout.toolbarContainer,
            android.R.color.transparent
        )
        (binding as ResultBinding).toolbarLayout.toolbar.apply {
            title = (viewModel as LottieViewModel).getSettings()!!.title
            navigationIcon = ResourcesCompat.getDrawable(
                resources, R.drawable.s61, null
            )
            setNavigationOnClickListener(BackClickListener(this@ResultSheetFragment))
        }
    }

    /**
     * Sets up the animation, the optional list and the page listener.
     */
    override fun bindContent(callback: Consumer2<Boolean>) {
        // Track click event
        EventReporter.trackClick(
            (viewModel as LottieViewModel).cacheKey,
            (viewModel as LottieViewModel).getSettings()!!.title
        )

        val holder: ChannelGroup? = (viewModel as LottieViewModel).holder.getBridge()

        (viewModel as LottieViewModel)
            .setupAnimation(
                (binding as ResultBinding).animationView,
                holder?.level, holder?.header, callback
            )

        // Show the list fragment when a composition is present
        if ((viewModel as LottieViewModel).getComposition() != null) {
            (binding as ResultBinding).listContainer.visibility = View.VISIBLE
            FragmentNavigator.showFragment(
                childFragmentManager,
                ListFragment(),
                R.id.bv9
            )
        } else {
            (binding as ResultBinding).listContainer.visibility = View.GONE
        }

        // Setup animation listener
        (viewModel as LottieViewModel).loadAnimation(PageChangeListener(this, callback))
    }

    /**
     * Creates and returns the ViewModel for this fragment.
     */
    override fun obtainViewModel(): PageViewModel {
        return ViewModelProvider(requireActivity())[LottieViewModel::class.java]
    }

    /**
     * Returns the layout resource ID for this fragment.
     */
    override fun getLayoutId(): Int = R.layout.d9v

    /**
     * Notifies the callback with true.
     */
    override fun emitShown(callback: Consumer2<Boolean>) {
        callback.accept(true)
    }

    /**
     * Notifies the callback with true.
     */
    override fun emitResumed(callback: Consumer2<Boolean>) {
        callback.accept(true)
    }

    /**
     * Passes the flag on to the result callback.
     */
    override fun dispatchResult(loading: Boolean) {
        resultCallback?.accept(loading)
    }

    companion object {
        init {
            // Decodes a string when the class loads; the result is not used
            StringCodec.decode(byteArrayOf(), 87)
        }
    }
}
