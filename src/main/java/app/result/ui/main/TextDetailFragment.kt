/*
 * Shows the title and subtitle from the settings of the view model that is shared across the
 * activity.
 */
package app.result.ui.main

import android.easy.simpler.rightists.R
import androidx.lifecycle.ViewModelProvider
import animation.LottieViewModel
import animation.LottieViewModelFactory
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.wifi.binding.DetailBinding

class TextDetailFragment : BaseFragment<DetailBinding, PageViewModel>() {
    override fun getLayoutId2() = R.layout.dyn

    override fun createViewModel(): PageViewModel {
        // The activity-scoped view model gives this fragment the same settings as its sibling
        // fragments.
        return ViewModelProvider(requireActivity(), LottieViewModelFactory()).get(LottieViewModel::class.java)
    }

    override fun initView() {
    }

    /**
     * Throws if getSettings() returns null.
     */
    override fun initData() {
        (binding as DetailBinding).titleView.text = (viewModel as LottieViewModel).getSettings()!!.title
        (binding as DetailBinding).subtitleView.text = (viewModel as LottieViewModel).getSettings()!!.subtitle
    }
}
