/*
 * Shows a detail page driven by a LottieViewModel scoped to the host activity. The toolbar takes
 * its title from the view model's settings. bindContent logs a click event and sets up the
 * animation view from the current channel group. It then attaches a ListFragment only when a
 * composition exists, and starts loading. Load progress goes to a ProgressHandler that calls
 * playOnce once progress reaches the last position, reusing the same callback.
 */
package app.ui.detail.nav

import android.easy.simpler.rightists.R
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.PageViewModel
import app.media.model.Consumer2
import app.analytics.storage.EventReporter
import app.wifi.binding.FragmentBinding2
import app.core.ui.page.BaseFragment
import animation.LottieViewModel
import app.ui.list.view.ListFragment
import app.info.FragmentNavigator
import common.ui.view.ext.image.ImageLoader

/**
 * Detail fragment for displaying the Lottie animation.
 */
class DetailFragment : BaseFragment() {

    /**
     * This is null until assigned from outside, and dispatchResult drops results while it is null.
     */
    var resultCallback: Consumer2<Boolean>? = null

    override fun getLayoutId(): Int = R.layout.tm4

    override fun obtainViewModel(): PageViewModel {
        // Using the activity as the store owner means the instance outlives this fragment's view.
        return ViewModelProvider(requireActivity()).get(LottieViewModel::class.java)
    }

    override fun setupToolbar() {
        val binding = binding as FragmentBinding2
        ImageLoader.setBackgroundColorRes(binding.appBar.root, android.R.color.transparent)
        val toolbar = binding.appBar.toolbar
        // getSettings() must not return null here, or the !! throws NullPointerException.
        toolbar.title = (viewModel as LottieViewModel).getSettings()!!.title
        toolbar.navigationIcon = ResourcesCompat.getDrawable(toolbar.resources, R.drawable.s61, null)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    override fun bindContent(callback: Consumer2<Boolean>) {
        val binding = binding as FragmentBinding2
        val viewModel = viewModel as LottieViewModel

        // This call has the same non-null requirement on getSettings() as setupToolbar.
        EventReporter.trackClick(viewModel.cacheKey, viewModel.getSettings()!!.title)

        // The current channel group supplies the level and header for the animation
        val channelGroup = viewModel.holder.getBridge()

        // When getBridge() returns null, both level and header are passed as null.
        viewModel.setupAnimation(binding.animationView, channelGroup?.level, channelGroup?.header, callback)

        // Show list fragment if data available
        if (viewModel.getComposition() != null) {
            binding.listContainer.visibility = View.VISIBLE
            FragmentNavigator.showFragment(childFragmentManager, ListFragment(), R.id.bv9)
        } else {
            binding.listContainer.visibility = View.GONE
        }

        // Load animation and hand progress updates to the handler
        viewModel.loadAnimation(ProgressHandler(this, callback))
    }

    /**
     * This reports true at once, without waiting for the animation.
     */
    override fun emitShown(callback: Consumer2<Boolean>) {
        callback.accept(true)
    }

    override fun emitResumed(callback: Consumer2<Boolean>) {
        callback.accept(true)
    }

    override fun dispatchResult(success: Boolean) {
        resultCallback?.accept(success)
    }

    companion object
}
