package app.detail.ui.viewmodel

import android.content.Intent
import android.easy.simpler.rightists.R
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.fontscale.dialog.FontScaleDialog
import app.media.nav.Navigator
import app.log.AppLog
import app.clock.ui.cache.LazyCache
import app.clock.ui.ClockViewModel
import app.common.wrapper.listener.ListLoaderWrapper
import app.core.result.LoadResult
import app.core.service.event.EventReporter
import app.core.service.registry.FragmentCache
import app.core.service.registry.ListenerRegistry
import app.countdown.BooleanObserver
import app.detail.countdown.CountdownAction
import app.countdown.CountdownViewModel
import app.detail.countdown.CountdownWrapper
import app.detail.countdown.LabelObserver
import app.detail.ui.viewmodel.TextObserver
import app.countdown.TimeoutTask
import app.countdown.TimerViewModel
import app.detail.databinding.TimerLayoutBinding
import app.detail.session.cache.SessionCache
import app.cache.list.CachedListViewModel
import app.detail.ui.widget.AdSession
import app.detail.ui.widget.DetailHelper
import app.detail.ui.widget.GuideDialog
import app.sdk.ads.core.action.ActionRegistry
import app.event.listener.EventTracker
import app.sdk.ads.core.task.Registration
import hidden.StringDecoder as TextDecoder
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.BaseViewModel
import app.info.LogHelper
import app.utils.view.ClickBinder
import hidden.StringDecoder
import java.util.Timer
import kotlinx.coroutines.launch
import lib.lifecycle.core.ext.bind.LifecycleBinder

class TimerFragment : BaseFragment() {

    override fun getLayoutId2(): Int = R.layout.c45

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(DetailViewModel::class.java)

    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockViewModel::class.java)
    }

    private val taskViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CachedListViewModel::class.java)
    }
    private val statusViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TimerViewModel::class.java)
    }
    private val timerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CountdownViewModel::class.java)
    }

    var layoutBinding: DetailHelper? = null
    lateinit var mode: String

    var isPaused = false

    override fun initView() {
        if (Navigator.instance == null) {
            Navigator.instance = Navigator(null)
        }

        mode = Navigator.instance!!.get(TextDecoder.decode(byteArrayOf(), 108)).toString()
        AppLog.logPairArgs(
            TextDecoder.decode(byteArrayOf(), 53),
            TextDecoder.decode(byteArrayOf(), 30) + mode
        )

        when (mode) {
            StringDecoder.decode(byteArrayOf(), 188) -> {
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 86)))
            }

            StringDecoder.decode(byteArrayOf(), 37) -> {
                (LazyCache.get(TextDecoder.decode(byteArrayOf(), 41)) as ActionRegistry?)?.cancel()
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 227)))
            }
        }
    }

    override fun initData() {
        val notification = timerViewModel
        val binding = (getBinding() as TimerLayoutBinding).touchLayout
        val docId = TextDecoder.decode(byteArrayOf(), 51)
        val config = ListenerRegistry.instance
        val model = CountdownWrapper(notification)
        val task = ListLoaderWrapper(model)
        val entries = config.entries
        val taskCta = entries.getOrPut(docId) { ArrayList() }
        taskCta.add(task)


        val listItem = CountdownAction(notification)
        binding.setCustomizeTouchListener1(listItem)

        notification.statusLiveData.postValue(true)
        notification.stateLiveData.postValue(true)
        notification.countLiveData.postValue(0)
        notification.setCountdownJob(notification.startTimer())

        val timeoutTimer = Timer()
        val timeoutTask = TimeoutTask(15000L, notification)
        timeoutTimer.schedule(timeoutTask, 15000L)
        notification.setTimeoutTimer(timeoutTimer)

        notification.stateLiveData.observe(this, TextObserver(notification))
        notification.countLiveData.observe(this, LabelObserver(notification))
        notification.statusLiveData.observe(this, BooleanObserver(notification))

        this.lifecycle.addObserver(notification)

        ClickBinder.bindClick((getBinding() as TimerLayoutBinding).adImage) {
            val callback = TextDecoder.decode(byteArrayOf(), 112)

            EventReporter.instance.reportClick(callback)

            val detailViewModel = getViewModel() as DetailViewModel
            detailViewModel.click?.release()
            AdSession.Registry.unregister(detailViewModel.getStateHolder())
            showDialogFragment(0)

            // 速度监控
            val startKey = StringDecoder.decode(byteArrayOf(), 25)
            val startTs = SessionCache.store()[startKey] as Long?
            if (startTs != null) {
                val elapsedSeconds = (System.currentTimeMillis() - startTs) / 1000L
            }

            SessionCache.store()[startKey] = System.currentTimeMillis()
        }

        (getBinding() as TimerLayoutBinding).actionButton.setOnClickListener(ActionClickListener(this))

        (getBinding() as TimerLayoutBinding).timerButton.setOnClickListener(TimerFragmentClick(this))

        // These two modes only toggle the ad image; every other mode sets up the ad entry below.
        val currentMode = mode
        if (currentMode != TextDecoder.decode(byteArrayOf(), 72) &&
            (currentMode == TextDecoder.decode(byteArrayOf(), 21) ||
                    currentMode == TextDecoder.decode(byteArrayOf(), 71))
        ) {
            (getBinding() as TimerLayoutBinding).adImage.visibility =
                if ((getViewModel() as DetailViewModel).isFlagDisabled()) View.VISIBLE else View.GONE
            return
        }

        if ((getViewModel() as DetailViewModel).isFlagDisabled()) {
            (getBinding() as TimerLayoutBinding).adImage.visibility = View.VISIBLE
            val eventName = TextDecoder.decode(byteArrayOf(), 21)
            val field1 = TextDecoder.decode(byteArrayOf(), 92)
            val cacheList = ArrayMap<String, String>()
            cacheList[eventName] = field1
            val eventName2 = StringDecoder.decode(byteArrayOf(), 144)
            EventReporter.instance.reportEvent(eventName2, cacheList)
            cacheList.clear()
            val displayViewModel = getViewModel() as DetailViewModel
            val displayActivity = requireActivity()
            val displayImage = (getBinding() as TimerLayoutBinding).adImage
            EventTracker.getInstance().register(
                Registration(
                    4,
                    PlayerCallback(
                        displayViewModel,
                        displayImage,
                        displayActivity,
                        provideFun = { showDialogFragment(0) }
                    )
                )
            )
            val launchViewModel = getViewModel() as DetailViewModel
            val launchActivity = requireActivity()
            val launchImage = (getBinding() as TimerLayoutBinding).adImage
            EventTracker.getInstance().register(
                Registration(
                    5,
                    ViewModelLaunchAction(
                        launchViewModel,
                        launchImage,
                        launchActivity
                    )
                )
            )
        } else {
            (getBinding() as TimerLayoutBinding).adImage.visibility = View.GONE
        }

    }

    override fun observeData() {
        super.observeData()
        timerViewModel.actionLiveData.observe(viewLifecycleOwner, ActionObserver(this))
        sharedViewModel.statusLiveData.observe(viewLifecycleOwner, ShowLoadingObserver(this))
        sharedViewModel.stateLiveData.observe(viewLifecycleOwner, ShowSheetObserver(this))
        sharedViewModel.countLiveData.observe(viewLifecycleOwner, ShowTextObserver(this))
        taskViewModel.resultList.observe(
            viewLifecycleOwner,
            ResultObserver(this)
        )

        LogHelper.logPairDebug(
            TextDecoder.decode(byteArrayOf(), 249),
            StringDecoder.decode(byteArrayOf(), 185) + TextDecoder.decode(byteArrayOf(), 194)
        )

        showLoading()

        val accept = OnAccept(this)
        val fragment =
            FragmentCache.instance.findFragment(
                2,
                StringDecoder.decode(byteArrayOf(), 14)
            )
        if (fragment != null) {
            accept.accept(
                LoadResult(
                    0,
                    StringDecoder.decode(byteArrayOf(), 135),
                    fragment
                )
            )
        } else {
            accept.accept(
                LoadResult(
                    1,
                    StringDecoder.decode(byteArrayOf(), 56)
                )
            )
        }

        if ((getViewModel() as DetailViewModel).isFlagDisabled()) {
            val viewLifecycle = viewLifecycleOwner.lifecycle
            LifecycleBinder.bind(viewLifecycle, (getViewModel() as DetailViewModel).analytics)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            taskViewModel.let { viewModel ->
                viewModel.viewModelScope.launch {
                    viewModel.queryVipInfo()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        val detailViewModel = getViewModel() as DetailViewModel
        detailViewModel.click?.release()

        AdSession.Registry.unregister(detailViewModel.getStateHolder())
    }

    fun showLoading() {
        (getBinding() as TimerLayoutBinding).loadingView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onStop() {
        super.onStop()
        childFragmentManager.findFragmentByTag(
            StringDecoder.decode(byteArrayOf(), 243)
        ).let {
            (it as? FontScaleDialog)?.dismissAllowingStateLoss()
        }
    }

    companion object {

        const val initialIndex = 0

        init {
            StringDecoder.decode(byteArrayOf(), 22)
        }
    }

    private fun showDialogFragment(tagContent: Int) {
        GuideDialog.newInstance(parentFragmentManager, tagContent)
    }
}
