/*
 * Drives a loading screen: it plays several Lottie animations on the LoadingViews binding, sends
 * start, stop and toggle clicks to a FragmentHost, and gives that host callback objects that
 * update the views. The host is built lazily from requireContext(), so it can only be reached once
 * the fragment is attached. initData creates the TaskStore singleton if none exists, and when its
 * stored flag is true it calls setLevel(0) and then setLevel(1). The companion restyles the toggle
 * button and the action container for an on or off state.
 */
package app.loading.animation

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager
import app.device.util.ThemeColors
import app.ledger.records.AnimationHelper
import app.ledger.records.VibrateController as FragmentHost
import app.ledger.records.NoOpCallback
import app.media.model.Consumer2
import hidden.StringDecoder as TextDecoder
import app.traffic.monitor.viewmodel.ProgressViewModel
import app.traffic.monitor.viewmodel.ViewModelFactory
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.wifi.binding.LoadingViews
import hidden.StringDecoder
import task.SelectionStore as TaskStore

class LoadingFragment : BaseFragment<LoadingViews, ProgressViewModel>() {

    /**
     * Gates the stop button, which acts only after a start click has set this to true. Stop clears
     * it, so repeated stop clicks call setLevel(1) only once.
     */
    var animationStarted = false
    /**
     * Start clicks raise this from 1 while it is at most 4. Clicks one to four (1 to 5) call
     * setLevel(0), and from the fifth click on, clicks go to loadingState instead.
     */
    var currentStep = 1
    var progressValue = 0
    /**
     * When this is null, start clicks after the fourth do nothing. When it is set, it always
     * receives true, because the click sets animationStarted first.
     */
    var loadingState: Consumer2<Boolean>? = null

    /**
     * 拿到 FragmentHost 来控制动画
     */
    val viewModelLazy = lazy {
        FragmentHost(requireContext())
    }
    /**
     * The first read of this property runs viewModelLazy. Later reads reuse the same FragmentHost.
     */
    val loadingViewModel: FragmentHost by viewModelLazy

    override fun getLayoutId2() = R.layout.d30

    override fun createViewModel(): ProgressViewModel {
        val factory = ViewModelFactory()
        return ViewModelProvider(this, factory)[ProgressViewModel::class.java]
    }

    override fun initData() {
        // 提示对话框
        binding.confirmDialog.setLabelWithColor(
            StringDecoder.decode(byteArrayOf(), 110),
            R.color.sgd
        )

        // 启动不同阶段的动画
        AnimationHelper.playThenRun(binding.lottieLoading, R.raw.oei, -1, NoOpCallback)
        AnimationHelper.playThenRun(binding.lottieToggle, R.raw.muk, -1, NoOpCallback)
        AnimationHelper.toggleAnimation(binding.lottieToggle)
        // The trailing block is this call's callback. It hides lottieTakeoff, shows
        // lottieRocketFly and starts that view's own animation.
        AnimationHelper.playThenRun(
            binding.lottieLaunch,
            R.raw.hut, 0
        ) {
            binding.lottieTakeoff.visibility = View.GONE
            binding.lottieRocketFly.visibility = View.VISIBLE
            AnimationHelper.playThenRun(
                binding.lottieRocketFly,
                R.raw.ngz, -1, NoOpCallback
            )
        }

        // 点击事件

        binding.confirmDialog.setCallbacks(onPrimaryClick = {
            requireActivity().finish()
        })
        binding.stopButton.setOnClickListener {
            if (!animationStarted) return@setOnClickListener
            animationStarted = false
            // 停止动画
            loadingViewModel.setLevel(1)
        }
        binding.startButton.setOnClickListener {
            animationStarted = true
            if (currentStep <= 4) {
                currentStep++
                // 开始动画
                loadingViewModel.setLevel(0)
            } else {
                loadingState?.accept(animationStarted)
            }
        }

        binding.toggleButton.setOnClickListener {
            loadingViewModel.advanceState()
        }

        loadingViewModel.apply {
            // Each callback keeps the binding, and some also keep the fragment. The host calls
            // them later, outside this method.
            onStartCallback = ShowLambda(this@LoadingFragment, binding)
            onLevelChanged = PercentTextUpdater(binding)
            onTimeoutCallback = ToggleAnimationLambda(this@LoadingFragment, binding)
            onFinishedCallback = ResetAnimationAction(binding)
            onCancelCallback = LaunchLambda(this@LoadingFragment)
        }
        // 确保 TaskStore 单例已创建
        if (TaskStore.instance == null) {
            TaskStore().also {
                TaskStore.instance = it
            }
        }
        // This is true only when the stored value is the Boolean true. A missing key, null or a
        // non-Boolean value gives false through the safe cast.
        val showState =
            TaskStore.instance!!
                .get(StringDecoder.decode(byteArrayOf(), 204)) as? Boolean == true

        if (showState) {
            // These are the same setLevel calls that a start click and then a stop click would
            // make, but currentStep and animationStarted stay unchanged.
            loadingViewModel.setLevel(0)
            loadingViewModel.setLevel(1)
        }
    }

    override fun initView() {
        // 根据生命周期 自动释放
        lifecycle.addObserver(loadingViewModel)
        val adManager = AdManager.getInstance()
        // The value returned by hasLoaded is not used.
        adManager.hasLoaded(StringDecoder.decode(byteArrayOf(), 6))
    }

    override fun observeData() {
        super.observeData()
        (viewModel.progressLiveData as MutableLiveData<Int>).observe(viewLifecycleOwner, StateObserver(this, binding))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 退出后检测动画是否播放
        binding.lottieLoading.apply {
            if (isAnimating) {
                cancelAnimation()
            }
        }
    }

    companion object {
        init {
            // Decoded when the class loads; the results are not kept
            StringDecoder.decode(byteArrayOf(), 57)
            TextDecoder.decode(byteArrayOf(), 200)
            StringDecoder.decode(byteArrayOf(), 99)
        }

        // 根据状态改变 按钮整体颜色和字体样式
        @JvmStatic
        fun updateButtonState(
            fragment: LoadingFragment,
            binding: LoadingViews,
            state: Boolean
        ) {
            // With true, the background view and toggle text turn white, gwy is used and
            // actionContainer is shown. With false, both take the theme color, n7o is used and the
            // container is hidden.
            val isOn = state
            // 根据主题获取按钮颜色
            val context = fragment.requireContext()
            val themeColor = ThemeColors.getThemeColor(context)

            // 设置按钮背景颜色
            val buttonColor = if (isOn) Color.WHITE else themeColor
            binding.backgroundView.setBackgroundColor(buttonColor)

            // 设置按钮文本和样式
            val buttonDrawable = if (isOn) R.drawable.gwy else R.drawable.n7o
            val buttonTextColor = if (isOn) Color.WHITE else themeColor
            binding.toggleButton.background =
                ContextCompat.getDrawable(fragment.requireContext(), buttonDrawable)
            binding.toggleButton.setTextColor(buttonTextColor)
            // In both states the percentage is cleared and the toggle text is reset.
            binding.percentText.text = ""
            binding.toggleButton.text = StringDecoder.decode(byteArrayOf(), 95)
            // 设置交互状态
            binding.actionContainer.visibility = if (isOn) View.VISIBLE else View.GONE
        }
    }
}
