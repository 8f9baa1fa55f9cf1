/*
 * Runs a countdown screen whose state lives in activity-scoped view models. initView reads a mode
 * string from the shared Navigator store and may send a local broadcast. initData wires the
 * countdown view model, a 15-second timeout task and the click handlers, and for some modes
 * registers event-tracker callbacks for the ad image. observeData attaches view-scoped observers
 * and resolves a cached fragment through OnAccept. initData reads mode, which only initView
 * assigns, so initView must run first or the lateinit access throws. onPause cancels the detail
 * timer and unregisters the ad session state holder.
 */
package app.detail.ui.viewmodel

import android.content.Intent
import android.easy.simpler.rightists.R
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.main.ui.feature.fontscale.dialog.ChoiceDialog as FontScaleDialog
import task.SelectionStore as Navigator
import app.log.AppLog
import app.clock.ui.cache.LazyCache
import app.countdown.CountdownViewModel as ClockViewModel
import app.common.wrapper.listener.ListLoaderWrapper
import app.media.model.KeyedValue as LoadResult
import app.event.listener.Logger as EventReporter
import app.core.service.registry.FragmentCache
import app.core.service.registry.ListenerRegistry
import app.countdown.BooleanObserver
import app.countdown.CancelAndRestartAction as CountdownAction
import app.countdown.CountdownViewModel
import app.countdown.IncrementCountAction as CountdownWrapper
import app.countdown.IntegerObserver as LabelObserver
import app.countdown.ValueChangeObserver as TextObserver
import app.countdown.TimeoutTask
import app.countdown.TimerViewModel
import app.detail.databinding.TimerLayoutBinding
import app.detail.session.cache.SessionCache
import app.cache.list.CachedListViewModel
import app.detail.ui.widget.AdSession
import app.fontscale.dialog.VideoPlayerDialog as DetailHelper
import app.detail.ui.widget.GuideDialog
import app.sdk.ads.core.action.ActionRegistry
import app.event.listener.EventTracker
import app.sdk.ads.core.task.Registration
import hidden.StringDecoder as TextDecoder
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.detail.ui.viewmodel.ViewModelLaunchWithCallbackAction as PlayerCallback
import app.detail.ui.viewmodel.NavigateClickListener2 as ActionClickListener
import app.detail.ui.viewmodel.NavigateClickListener as TimerFragmentClick
import app.detail.ui.viewmodel.FragmentSwitchConsumer as OnAccept
import app.detail.ui.viewmodel.StateObserver as ResultObserver
import app.log.AppLog as LogHelper
import app.lifecycle.observe.ViewClicks as ClickBinder
import hidden.StringDecoder
import java.util.Timer
import kotlinx.coroutines.launch
import ext.lifecycle.core.util.bind.LifecycleBinder

class TimerFragment : BaseFragment<TimerLayoutBinding, PageViewModel>() {

    override fun getLayoutId2(): Int = R.layout.c45

    /**
     * The view model comes from the activity's provider, so this fragment shares one
     * DetailViewModel with the activity and its sibling fragments. Every later cast of viewModel
     * to DetailViewModel depends on this return type.
     */
    override fun createViewModel(): PageViewModel =
        ViewModelProvider(requireActivity()).get(DetailViewModel::class.java)

    /**
     * The lazy delegate defers requireActivity() until first access, which must happen while the
     * fragment is attached. ClockViewModel and CountdownViewModel name the same class, so this
     * property and timerViewModel resolve to the same activity-scoped instance.
     */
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
    /**
     * This property is assigned only in initView and is read again in initData's mode check.
     */
    lateinit var mode: String

    /**
     * The flag is set in onPause and cleared in onResume.
     */
    var isPaused = false

    override fun initView() {
        // A Navigator built with a null argument is created on first use, so the non-null
        // assertion on the next read cannot fail.
        if (Navigator.instance == null) {
            Navigator.instance = Navigator(null)
        }

        // The stored value is converted with toString(), and the when block below compares it by
        // string equality.
        mode = Navigator.instance!!.get(TextDecoder.decode(byteArrayOf(), 108)).toString()
        AppLog.logPairArgs(
            TextDecoder.decode(byteArrayOf(), 53),
            TextDecoder.decode(byteArrayOf(), 30) + mode
        )

        // The when block has no else branch, so a mode matching neither key sends no broadcast.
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
        val binding = (this.binding as TimerLayoutBinding).touchLayout
        val docId = TextDecoder.decode(byteArrayOf(), 51)
        val config = ListenerRegistry.instance
        // The countdown view model is wrapped twice, and the outer wrapper is appended to the
        // registry list under docId. getOrPut creates that list on first use. A repeated initData
        // appends another wrapper and keeps the existing ones.
        val model = CountdownWrapper(notification)
        val task = ListLoaderWrapper(model)
        val entries = config.entries
        val taskCta = entries.getOrPut(docId) { ArrayList() }
        taskCta.add(task)


        val listItem = CountdownAction(notification)
        binding.customizeTouchListener1 = listItem

        // postValue delivers on the main thread later. The observers added below still receive
        // these seeded values, because LiveData hands its latest value to each newly active
        // observer.
        notification.finishedLiveData.postValue(true)
        notification.cancelledLiveData.postValue(true)
        notification.countLiveData.postValue(0)
        // The started timer is stored on the shared view model, so other holders of that model can
        // reach it.
        notification.countdownTimer = CountdownViewModel.startTimer(notification)

        // The Timer runs TimeoutTask once on its own background thread after 15000 ms, which is 15
        // seconds. The Timer is kept on the view model so it stays reachable after this method
        // returns.
        val timeoutTimer = Timer()
        val timeoutTask = TimeoutTask(15000L, notification)
        timeoutTimer.schedule(timeoutTask, 15000L)
        notification.timeoutTimer = timeoutTimer

        // These observers are bound to the fragment's own lifecycle, not to viewLifecycleOwner as
        // in observeData. They therefore outlive view recreation.
        notification.cancelledLiveData.observe(this, TextObserver(notification))
        notification.countLiveData.observe(this, LabelObserver(notification))
        notification.finishedLiveData.observe(this, BooleanObserver(notification))

        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        this.lifecycle.addObserver(notification)

        // On a debounced tap, the handler reports an event, stops the detail timer and unregisters
        // the ad session. It then opens guide dialog 0 and records the tap time in SessionCache.
        ClickBinder.setOnDebouncedClick((this.binding as TimerLayoutBinding).adImage) {
            val callback = TextDecoder.decode(byteArrayOf(), 112)

            EventReporter.instance.emitEvent(callback)

            val detailViewModel = viewModel as DetailViewModel
            detailViewModel.timer?.cancel()
            AdSession.Registry.unregister(detailViewModel.stateHolder)
            showDialogFragment(0)

            // 速度监控
            val startKey = StringDecoder.decode(byteArrayOf(), 25)
            // The previous timestamp is read before the line below overwrites it. The value is
            // null on the first tap, or when nothing of type Long was stored.
            val startTs = SessionCache.store()[startKey] as Long?
            if (startTs != null) {
                val elapsedSeconds = (System.currentTimeMillis() - startTs) / 1000L
            }

            // Each tap resets the stored start time, so the next tap measures from this one.
            SessionCache.store()[startKey] = System.currentTimeMillis()
        }

        (this.binding as TimerLayoutBinding).actionButton.setOnClickListener(ActionClickListener(this))

        (this.binding as TimerLayoutBinding).timerButton.setOnClickListener(TimerFragmentClick(this))

        // These two modes only toggle the ad image; every other mode sets up the ad entry below.
        val currentMode = mode
        // Taking this early return skips both EventTracker registrations below.
        if (currentMode != TextDecoder.decode(byteArrayOf(), 72) &&
            (currentMode == TextDecoder.decode(byteArrayOf(), 21) ||
                    currentMode == TextDecoder.decode(byteArrayOf(), 71))
        ) {
            (this.binding as TimerLayoutBinding).adImage.visibility =
                if ((viewModel as DetailViewModel).isFlagDisabled()) View.VISIBLE else View.GONE
            return
        }

        if ((viewModel as DetailViewModel).isFlagDisabled()) {
            (this.binding as TimerLayoutBinding).adImage.visibility = View.VISIBLE
            val eventName = TextDecoder.decode(byteArrayOf(), 21)
            val field1 = TextDecoder.decode(byteArrayOf(), 92)
            // The parameter map holds one entry and is cleared right after emitting, so the
            // reporter must read its contents during the call.
            val cacheList = ArrayMap<String, String>()
            cacheList[eventName] = field1
            val eventName2 = StringDecoder.decode(byteArrayOf(), 144)
            EventReporter.instance.emitEventWithParams(eventName2, cacheList)
            cacheList.clear()
            val displayViewModel = viewModel as DetailViewModel
            val displayActivity = requireActivity()
            val displayImage = (this.binding as TimerLayoutBinding).adImage
            // Registration 4 wraps a callback that opens guide dialog 0, which is the same dialog
            // the ad image tap shows.
            EventTracker.getInstance().register(
                Registration(
                    4,
                    PlayerCallback(
                        displayViewModel,
                        displayImage,
                        displayActivity,
                        callback = { showDialogFragment(0) }
                    )
                )
            )
            val launchViewModel = viewModel as DetailViewModel
            val launchActivity = requireActivity()
            val launchImage = (this.binding as TimerLayoutBinding).adImage
            // Registration 5 uses the same view model, image and activity as registration 4 but
            // carries no dialog callback.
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
            (this.binding as TimerLayoutBinding).adImage.visibility = View.GONE
        }

    }

    override fun observeData() {
        super.observeData()
        // cancelledLiveData ends up with two observers: TextObserver bound to the fragment
        // lifecycle in initData, and ActionObserver bound to the view lifecycle here.
        timerViewModel.cancelledLiveData.observe(viewLifecycleOwner, ActionObserver(this))
        statusViewModel.loading.observe(viewLifecycleOwner, ShowLoadingObserver(this))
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

        // The loading view is shown before the cached fragment lookup is resolved below.
        showLoading()

        val accept = OnAccept(this)
        val fragment =
            FragmentCache.instance.findFragment(
                2,
                StringDecoder.decode(byteArrayOf(), 14)
            )
        // A cache hit passes code 0 together with the found fragment to OnAccept. A miss passes
        // code 1 and no fragment.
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
                LoadResult<Fragment>(
                    1,
                    StringDecoder.decode(byteArrayOf(), 56)
                )
            )
        }

        // The analytics object is tied to the view lifecycle only when the flag check passes,
        // mirroring the ad image visibility rule in initData.
        if ((viewModel as DetailViewModel).isFlagDisabled()) {
            val viewLifecycle = viewLifecycleOwner.lifecycle
            LifecycleBinder.bind(viewLifecycle, (viewModel as DetailViewModel).analytics)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The outer coroutine only starts loadItems in viewModelScope and then finishes. The load
        // therefore continues after this fragment is destroyed, until the view model is cleared.
        lifecycleScope.launch {
            taskViewModel.let { viewModel ->
                viewModel.viewModelScope.launch {
                    viewModel.loadItems()
                }
            }
        }
    }

    /**
     * onPause does the same timer cancel and session unregister as the ad image tap, so leaving
     * the screen also stops the countdown side effects.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        val detailViewModel = viewModel as DetailViewModel
        detailViewModel.timer?.cancel()

        AdSession.Registry.unregister(detailViewModel.stateHolder)
    }

    /**
     * This method touches the binding, so it is only valid while the fragment's view exists.
     */
    fun showLoading() {
        (this.binding as TimerLayoutBinding).loadingView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        (this.binding as TimerLayoutBinding).loadingView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /**
     * findFragmentByTag can return null or a fragment of another type, and the safe cast skips
     * both. dismissAllowingStateLoss avoids an exception when the state has already been saved.
     */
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

    /**
     * The dialog is given parentFragmentManager, so onStop's childFragmentManager lookup does not
     * cover it.
     */
    private fun showDialogFragment(tagContent: Int) {
        GuideDialog.newInstance(parentFragmentManager, tagContent)
    }
}
