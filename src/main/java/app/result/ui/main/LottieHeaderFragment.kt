/*
 * Plays a raw Lottie animation and shows the title and subtitle from the shared view model's
 * settings. The header container is cut to a fixed height when the settings code is 10 and the
 * current status mode is host or wifi.
 */
package app.result.ui.main

import android.easy.simpler.rightists.R
import androidx.lifecycle.ViewModelProvider
import animation.LottieViewModel
import animation.LottieViewModelFactory
import app.permission.base.CloseClickListener as StatusHolder
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.wifi.binding.LottieBinding

class LottieHeaderFragment : BaseFragment<LottieBinding, PageViewModel>() {
    override fun getLayoutId2(): Int =
        R.layout.dc3

    override fun createViewModel(): PageViewModel {
        return ViewModelProvider(requireActivity(), LottieViewModelFactory()).get(LottieViewModel::class.java)
    }

    override fun initView() {
    }

    override fun initData() {
        val animationView = (binding as LottieBinding).animationView
        animationView.setAnimation(R.raw.t4m)
        animationView.speed = 1f
        // A repeat count of 1 plays the animation twice in total, then it stops.
        animationView.repeatCount = 1
        animationView.playAnimation()
        (binding as LottieBinding).titleView.text = (viewModel as LottieViewModel).getSettings()!!.title
        (binding as LottieBinding).subtitleView.text = (viewModel as LottieViewModel).getSettings()!!.subtitle
        if ((viewModel as LottieViewModel).getSettings()!!.code == 10 &&
            (StatusHolder.getCurrent().mode == StatusHolder.Mode.host ||
                StatusHolder.getCurrent().mode == StatusHolder.Mode.wifi)
        ) {
            // Height 300 is set in pixels, because layout params do not convert dp. The params are
            // assigned back so the new size takes effect.
            val lp = (binding as LottieBinding).container.layoutParams
            lp.height = 300
            (binding as LottieBinding).container.layoutParams = lp
            (binding as LottieBinding).container.requestLayout()
        }
    }
}
