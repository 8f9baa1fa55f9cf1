package app.result.ui.main

import android.easy.simpler.rightists.R
import androidx.lifecycle.ViewModelProvider
import animation.LottieViewModel
import animation.LottieViewModelFactory
import app.core.feature.permission.base.StatusHolder
import app.core.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.wifi.binding.LottieBinding

class LottieHeaderFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.dc3

    override fun createViewModel(): PageViewModel {
        return ViewModelProvider(requireActivity(), LottieViewModelFactory()).get(LottieViewModel::class.java)
    }

    override fun initView() {
    }

    override fun initData() {
        val animationView = (binding as LottieBinding).animationView
        animationView.setAnimation(R.raw.t4m)
        animationView.speed = 1f
        animationView.repeatCount = 1
        animationView.oOOo0Ooo()
        (binding as LottieBinding).titleView.text = (viewModel as LottieViewModel).settings.title
        (binding as LottieBinding).subtitleView.text = (viewModel as LottieViewModel).settings.subtitle
        if ((viewModel as LottieViewModel).settings.code == 10 &&
            (StatusHolder.state.info().kind == StatusHolder.Kind.KIND_A ||
                StatusHolder.state.info().kind == StatusHolder.Kind.KIND_B)
        ) {
            val lp = (binding as LottieBinding).container.layoutParams
            lp.height = 300
            (binding as LottieBinding).container.layoutParams = lp
            (binding as LottieBinding).container.requestLayout()
        }
    }
}
