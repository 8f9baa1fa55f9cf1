/*
 * Hosts the app's main tabbed screen: a controller ties a TabLayout to a ViewPager whose pages
 * come from a shared registry keyed by page id, filled in initListeners. getTabItems picks the
 * visible tabs from the current configuration and mode. setTabItem routes each selected tab
 * through a gate whose condition applies that page's state and system UI flags. Tab switches also
 * come from local broadcasts and from the launching or new intent's data URI. Setup also restarts
 * a registered worker and may show a notice dialog once; onDestroy undoes the receiver and
 * dialog-host registrations.
 */
package com.app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.easy.simpler.rightists.R
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import hidden.StringDecoder
import ext.lifecycle.core.util.bind.LifecycleBinder
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.DebugLog
import lib.base.core.util.event.observer.EventObserver
import lib.base.core.util.gate.chain.GateManager
import lib.base.core.util.gate.task.StartupGate
import lib.base.core.util.ui.TickListener
import hidden.StringDecoder as DecodingAppender
import hidden.StringDecoder as StringCipher
import app.ui.base.mvvm.BaseBindingActivity as BaseActivity
import lib.common.feature.core.notice.dialog.NoticeDialog
import lib.common.feature.core.notice.dialog.state.DialogHostRegistry
import lib.common.feature.core.notice.dialog.state.NoticePrefs
import lib.common.feature.core.notice.dialog.state.NoticeState
import lib.common.feature.core.worker.registry.WorkerRegistry
import lib.common.feature.core.worker.registry.impl.DefaultWorker
import lib.common.feature.core.worker.registry.impl.KeyedWorker
import lib.common.feature.core.worker.registry.impl.Worker
import app.event.listener.Logger as EventTracker
import app.settings.wrap.PageDialogFragment as ConfirmDialog
import lib.common.util.link.LinkHandler
import com.tencent.mars.xlog.Log
import app.drawer.tabs.ActionClickListener as EighteenthTab
import app.drawer.tabs.DrawerTabThree as EighthTab
import app.drawer.tabs.BatteryTab as EleventhTab
import app.drawer.tabs.PrivacyTab as FifteenthTab
import app.drawer.tabs.GatedNavItem as FifthTab
import app.drawer.tabs.DialogHost as FirstTab
import app.drawer.tabs.DrawerTabOne as FourteenthTab
import app.drawer.tabs.SimpleNavItem as FourthTab
import app.drawer.tabs.LinkNavItem as NineteenthTab
import app.drawer.tabs.ShortcutNavItem as NinthTab
import app.drawer.tabs.ParentDialog as SecondTab
import app.drawer.tabs.PermissionTab as SeventeenthTab
import app.drawer.tabs.ExternalNavItem as SeventhTab
import app.drawer.tabs.InitNavItem as SixteenthTab
import app.drawer.tabs.RetryScheduler as SixthTab
import app.drawer.tabs.DrawerTabSix as TenthTab
import app.drawer.tabs.NotifyTab as ThirdTab
import app.drawer.tabs.DrawerTabFive as ThirteenthTab
import app.drawer.tabs.PhotoTab as ThirtiethTab
import app.drawer.tabs.FragmentHost as ThirtyEighthTab
import app.drawer.tabs.DrawerTabTwo as ThirtyFifthTab
import app.drawer.tabs.ListTab as ThirtyFirstTab
import app.drawer.tabs.DisabledNavItem as ThirtyFourthTab
import app.drawer.tabs.FeedTab as ThirtySecondTab
import app.drawer.tabs.BaseViewModel as ThirtySeventhTab
import app.drawer.tabs.DrawerTabFour as ThirtySixthTab
import app.drawer.tabs.CleanerTab as ThirtyThirdTab
import app.drawer.tabs.SafetyTab as TwelfthTab
import app.drawer.tabs.RadioTab as TwentiethTab
import app.drawer.tabs.MenuTab as TwentyEighthTab
import app.drawer.tabs.HistoryTab as TwentyFifthTab
import app.drawer.tabs.NewsTab as TwentyFirstTab
import app.drawer.tabs.OfferTab as TwentyFourthTab
import app.drawer.tabs.InboxTab as TwentyNinthTab
import app.drawer.tabs.CoverTab as TwentySecondTab
import app.drawer.tabs.BackupTab as TwentySeventhTab
import app.drawer.tabs.BannerTab as TwentySixthTab
import app.drawer.tabs.GalleryTab as TwentyThirdTab
import lib.main.app.state.ModeState
import lib.main.app.state.events.ConfigEvents
import lib.main.app.tabs.fragment.FragmentLoader
import app.main.tabs.BooleanChangeObserver as TabConfigHandler
import app.main.tabs.TabFragmentController as TabController
import app.main.tabs.TabPagerContract as TabHost
import app.main.tabs.TabHelper as TabNotifier
import app.main.tabs.style.PageItem as TabItem
import app.main.tabs.style.TabStyle
import lib.main.app.tabs.setup.screen.ActivitySetup
import lib.main.home.ui.databinding.MainLayoutBinding
import lib.main.home.ui.state.AppState
import app.ui.dialog.ActivityDialogRunner as BackPressAction
import app.ui.dialog.ContinuationResultConsumer as ConfirmCallback
import lib.main.home.ui.viewmodel.HomeViewModel
import lib.main.home.ui.viewmodel.HomeViewModelFactory
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Serves as the tab host the controller calls back into, a tick listener, and a dialog host that
 * DialogHostRegistry can ask to show the notice dialog.
 */
class MainActivity : BaseActivity<MainLayoutBinding, HomeViewModel>(),
    TabHost,
    TickListener,
    DialogHostRegistry.Host {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Runs once, when the class is first initialized, before any instance exists.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 15)
        }
    }

    /**
     * Data URI from the launching or latest intent; handleDataUrl reads it, and null means there
     * is nothing to route.
     */
    var dataUrl: String? = null
    /**
     * Becomes true on the first gate pass, so every later gated tab selection shows the confirm
     * dialog.
     */
    var introShown: Boolean = false
    /**
     * Lets the gate condition call handleDataUrl only once per activity; onNewIntent calls it
     * directly without checking this flag.
     */
    var isChanged: Boolean = true
    /**
     * The controller is built on first access with this activity as both arguments, and the same
     * instance is reused for the activity's life.
     */
    val viewModelLazy: Lazy<TabController> = lazy { TabController(this, this) }
    /**
     * Registered in initListeners and unregistered in onDestroy, so it only receives while the
     * activity exists.
     */
    val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            // Intents without an action are ignored.
            val action = intent?.action ?: return
            Log.d(
                StringDecoder.decode(byteArrayOf(), 250),
                StringDecoder.decode(byteArrayOf(), 76) + action
            )
            // Bring the screen back to the front before switching tabs
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                // When this instance is not resumed, an intent for MainActivity is started; the
                // tab switch below still runs on this instance straight away.
                val intent = Intent(this@MainActivity, MainActivity::class.java)
                startActivity(intent)
            }
            // Only three action strings map to tabs (ids 1603, 800 and 801); any other action
            // returns before selectTab.
            val tabId = when (action) {
                StringDecoder.decode(byteArrayOf(), 177) -> 1603
                StringDecoder.decode(byteArrayOf(), 126) -> 800
                StringCipher.decode(byteArrayOf(), 94) -> 801
                else -> return
            }
            tabController().selectTab(tabId)
        }
    }

    fun tabController(): TabController = viewModelLazy.value

    /**
     * Reads the data URI, runs screen setup and emits an event. It then installs an always-enabled
     * back callback, which emits an event and passes a BackPressAction to this activity's
     * GateManager instead of letting the default back handling run.
     */
    override fun handleBundle(savedInstanceState: Bundle?) {
        dataUrl = intent.data?.toString()
        Log.d(
            StringCipher.decode(byteArrayOf(), 77),
            StringCipher.decode(byteArrayOf(), 253) + dataUrl
                + StringCipher.decode(byteArrayOf(), 233) + savedInstanceState
        )
        ActivitySetup.setUp(this)
        val event = StringDecoder.decode(byteArrayOf(), 145)
        EventTracker.lazyInstance.value.emitEvent(event)
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val backEvent = StringDecoder.decode(byteArrayOf(), 109)
                EventTracker.lazyInstance.value.emitEvent(backEvent)
                val handler = GateManager.forActivity(this@MainActivity)
                handler.handle(BackPressAction(this@MainActivity))
            }
        })
    }

    /**
     * ViewModelProvider hands back the same HomeViewModel across configuration changes, creating
     * it through the factory only the first time.
     */
    override fun createViewModel() = ViewModelProvider(
        this,
        HomeViewModelFactory()
    )[HomeViewModel::class.java]

    override fun onTick(n: Long) {
        // Nothing to do on a tick
    }

    /**
     * Called by the tab machinery with a position and item; a null item is only logged. Otherwise
     * a new StartupGate is registered with a prompt handler, given a condition, and awaited in
     * lifecycleScope.
     */
    override fun setTabItem(
        pos: Int,
        data: TabItem?
    ) {
        val tag = StringCipher.decode(byteArrayOf(), 251)
        val builder = StringBuilder()
        DecodingAppender.appendDecoded(byteArrayOf(), 153, builder, pos)
        Log.d(tag, builder.append(StringCipher.decode(byteArrayOf(), 186)).append(data).toString())
        if (data == null) {
            return
        }
        val scope = lifecycleScope
        val gate = StartupGate(null)
        // The first pass goes through at once; later passes ask the user first
        GateManager.register(this, gate) { continuation: Continuation<Boolean> ->
            if (!introShown) {
                introShown = true
                continuation.resume(true)
            } else {
                // The callback receives the gate's continuation, so the user's answer in the
                // dialog is what resumes the gate.
                val dialog = ConfirmDialog.newInstance(
                    ConfirmDialog.Args(StringDecoder.decode(byteArrayOf(), 71), false, false, false),
                    ConfirmCallback(this@MainActivity, continuation)
                )
                dialog.showSafely(
                    supportFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 66) + (1..100).random(Random.Default)
                )
            }
        }
        // The condition broadcasts the page's state as false, routes the data URI the first time,
        // reports the registered page's state, and sets system UI flags for that page.
        gate.setCondition(object : StartupGate.Condition {
            override suspend fun check(): Boolean = suspendCoroutine { continuation ->
                StartupGate.Pending(continuation)
                TabNotifier.broadcastTabState(this@MainActivity, data.pageId, false)
                if (isChanged) {
                    isChanged = false
                    handleDataUrl()
                }
                AppState.tabRegistry.value[data.pageId]?.reportState()
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. A selectable page keeps a stable
                // fullscreen layout; any other page gets a fullscreen layout with dark status bar
                // icons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window?.decorView?.systemUiVisibility =
                        if (data.isSelectable()) {
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        } else {
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                }
            }
        })
        // Awaiting inside lifecycleScope cancels the wait when the activity is destroyed.
        scope.launch { gate.await() }
    }

    /**
     * Returns null when there is no config or its tab list is null or empty. Otherwise it returns
     * a list, possibly empty, of registered pages that pass the mode filter. The routed object and
     * the loaded fragment are only logged.
     */
    override fun getTabItems(): List<TabItem>? {
        val routed = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 180))
            .navigation()
        val fragment = FragmentLoader(StringCipher.decode(byteArrayOf(), 250)).load()
        val alternateMode = ModeState.isAlternateMode()
        Log.i(
            StringDecoder.decode(byteArrayOf(), 195),
            StringDecoder.decode(byteArrayOf(), 233) + alternateMode
        )
        Log.i(
            StringDecoder.decode(byteArrayOf(), 179),
            StringDecoder.decode(byteArrayOf(), 135) + routed
                + StringCipher.decode(byteArrayOf(), 142) + fragment
        )
        val config = AppState.config.value
        val tag: String
        val message: String
        if (config == null) {
            tag = StringCipher.decode(byteArrayOf(), 78)
            message = StringCipher.decode(byteArrayOf(), 92)
        } else {
            val entries = config.tabs()
            if (!entries.isNullOrEmpty()) {
                val tabs = ArrayList<TabItem>()
                for (entry in entries) {
                    val skip: Boolean
                    // Type 1 is dropped in alternate mode and type 2 only outside it; any other
                    // type is kept. For example, type 2 with alternate mode off gives (2 != 2 ||
                    // false) = false, so it falls to the skipping branch.
                    if (entry.tabType() == 1 && ModeState.isAlternateMode()) {
                        DebugLog.log(
                            StringDecoder.decode(byteArrayOf(), 25),
                            StringDecoder.decode(byteArrayOf(), 53)
                        )
                        skip = true
                    } else if (entry.tabType() != 2 || ModeState.isAlternateMode()) {
                        DebugLog.log(
                            StringDecoder.decode(byteArrayOf(), 71),
                            StringCipher.decode(byteArrayOf(), 1)
                        )
                        skip = false
                    } else {
                        DebugLog.log(
                            StringDecoder.decode(byteArrayOf(), 65),
                            StringCipher.decode(byteArrayOf(), 119)
                        )
                        skip = true
                    }
                    if (skip) {
                        continue
                    }
                    // Entries whose id has no registered page are dropped silently, so
                    // initListeners must fill the registry before this runs.
                    val item = AppState.tabRegistry.value[entry.tabId()]
                    if (item != null) {
                        // Tab 1700 always gets a fixed title
                        val title = if (entry.tabId() == 1700) {
                            StringCipher.decode(byteArrayOf(), 119)
                        } else {
                            // Without a configured title, the page's key is used.
                            entry.title() ?: item.key
                        }
                        // The title is written onto the shared registry object, so it stays on
                        // that cached page for later lookups.
                        item.tag = title
                        tabs.add(item)
                    }
                }
                return tabs
            }
            tag = StringCipher.decode(byteArrayOf(), 135)
            message = StringDecoder.decode(byteArrayOf(), 13)
        }
        Log.d(tag, message)
        return null
    }

    /**
     * Sets up an edge-to-edge window and tab styling, registers all pages and wires the
     * controller. It also registers the broadcast receiver, restarts the worker and shows the
     * pending notice.
     */
    override fun initListeners() {
        val window = window
        // A transparent status bar plus a fullscreen layout lets content draw behind the status
        // bar.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Display-cutout modes exist only from API 28; short-edge mode lets content extend into
        // the notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // Style values go on the shared TabStyle before refreshTabs builds the tabs, so the new
        // tabs pick them up.
        TabStyle.tabTextColor = R.color.tbn
        TabStyle.tabTextSize = 15.0f
        TabStyle.tabBadgeColor = 1
        (binding as MainLayoutBinding).viewPager.offscreenPageLimit = 10
        // Thirty-eight pages are built. Registering them in this order means a later page with the
        // same pageId replaces an earlier one.
        val pages = ArrayList<TabItem>()
        pages.add(FirstTab())
        pages.add(SecondTab())
        pages.add(ThirdTab())
        pages.add(FourthTab())
        pages.add(FifthTab())
        pages.add(SixthTab())
        pages.add(SeventhTab())
        pages.add(EighthTab())
        pages.add(NinthTab())
        pages.add(TenthTab())
        pages.add(EleventhTab())
        pages.add(TwelfthTab())
        pages.add(ThirteenthTab())
        pages.add(FourteenthTab())
        pages.add(FifteenthTab())
        pages.add(SixteenthTab())
        pages.add(SeventeenthTab())
        pages.add(EighteenthTab())
        pages.add(NineteenthTab())
        pages.add(TwentiethTab())
        pages.add(TwentyFirstTab())
        pages.add(TwentySecondTab())
        pages.add(TwentyThirdTab())
        pages.add(TwentyFourthTab())
        pages.add(TwentyFifthTab())
        pages.add(TwentySixthTab())
        pages.add(TwentySeventhTab())
        pages.add(TwentyEighthTab())
        pages.add(TwentyNinthTab())
        pages.add(ThirtiethTab())
        pages.add(ThirtyFirstTab())
        pages.add(ThirtySecondTab())
        pages.add(ThirtyThirdTab())
        pages.add(ThirtyFourthTab())
        pages.add(ThirtyFifthTab())
        pages.add(ThirtySixthTab())
        pages.add(ThirtySeventhTab())
        pages.add(ThirtyEighthTab())
        // Register every page under its tab id
        for (page in pages) {
            val id = page.pageId
            AppState.tabRegistry.value[id] = page
        }
        val controller = tabController()
        val layout = controller.tabs.tabLayout
        layout.addOnTabSelectedListener(controller.tabSelectedListener)
        // setupWithViewPager rebuilds the tabs from the pager adapter, and refreshTabs then
        // selects the configured start tab.
        controller.tabs.tabLayout.setupWithViewPager(controller.tabs.viewPager)
        controller.refreshTabs()
        // Config change events are observed only when the controller is enabled, and stop with the
        // host's lifecycle.
        if (controller.enabled) {
            ConfigEvents.events()
                .observe(controller.host, EventObserver(TabConfigHandler(controller)))
        }
        val controllerLifecycle = controller.host.lifecycle
        // Ties the controller to the host lifecycle so it can follow lifecycle events.
        LifecycleBinder.bind(controllerLifecycle, controller)
        // LocalBroadcastManager delivers only broadcasts sent inside this process. Twelve actions
        // are registered, and the receiver acts on three action strings.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, IntentFilter()
            .apply {
                addAction(StringCipher.decode(byteArrayOf(), 70))
                addAction(StringCipher.decode(byteArrayOf(), 101))
                addAction(StringDecoder.decode(byteArrayOf(), 192))
                addAction(StringCipher.decode(byteArrayOf(), 45))
                addAction(StringCipher.decode(byteArrayOf(), 27))
                addAction(StringCipher.decode(byteArrayOf(), 107))
                addAction(StringDecoder.decode(byteArrayOf(), 131))
                addAction(StringCipher.decode(byteArrayOf(), 35))
                addAction(StringCipher.decode(byteArrayOf(), 149))
                addAction(StringDecoder.decode(byteArrayOf(), 240))
                addAction(StringCipher.decode(byteArrayOf(), 48))
                addAction(StringCipher.decode(byteArrayOf(), 116))
            })
        // Replace any running worker with the same id by a fresh one
        val registry = WorkerRegistry
        val worker = DefaultWorker()
        val workerId = worker.workerId()
        val existing: Worker?
        if (workerId == 1) {
            val anyWorker: Any = worker
            if (anyWorker is KeyedWorker) {
                WorkerRegistry.activeKey = anyWorker.key
            }
            existing = registry.workers()[workerId]
            existing?.stop()
        } else {
            existing = registry.workers()[workerId]
            existing?.stop()
        }
        val workers = registry.workers()
        // The new worker is started, then stored under its id, replacing the stopped one; the id
        // is added to workerIds only if absent, so it never appears twice.
        worker.start()
        workers[workerId] = worker
        val workerIds = WorkerRegistry.workerIds
        if (!workerIds.contains(workerId)) {
            workerIds.add(workerId)
        }
        // Registered here and unregistered in onDestroy, so the registry can reach this activity
        // only while it lives.
        DialogHostRegistry.register(this)
        val showNotice: () -> Unit = {
            NoticeDialog.show(supportFragmentManager, 1)
        }
        // The notice is shown only when no dialog is already showing and the stored flag is true;
        // clearing the pending flag afterwards stops it from showing again on the next start.
        if (!DialogHostRegistry.isShowing) {
            if (NoticePrefs.prefs.value.decodeBool(StringDecoder.decode(byteArrayOf(), 31), false)) {
                showNotice()
                NoticePrefs.setPending(false)
            }
        }
    }

    /**
     * The receiver must be unregistered because LocalBroadcastManager keeps a reference to it,
     * which would otherwise keep this activity alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        NoticeState.active = false
        DialogHostRegistry.unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    /**
     * requireNonNull throws if the view model is null; nothing beyond what super stores is added
     * to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Objects.requireNonNull(viewModel as HomeViewModel)
    }

    /**
     * Broadcasts tab 800's state as true, then picks the start index from the config for the
     * current mode. A missing config gives -1, and any negative index leaves the current selection
     * unchanged.
     */
    override fun refreshTabs() {
        Log.d(
            StringCipher.decode(byteArrayOf(), 43),
            StringDecoder.decode(byteArrayOf(), 177)
        )
        val homeViewModel = viewModel as HomeViewModel
        getViewPager()
        getTabLayout()
        Objects.requireNonNull(homeViewModel)
        Log.d(
            StringDecoder.decode(byteArrayOf(), 243),
            StringDecoder.decode(byteArrayOf(), 155)
        )
        TabNotifier.broadcastTabState(this, 800, true)
        val config = AppState.config.value
        val index: Int
        if (config == null) {
            Log.d(
                StringCipher.decode(byteArrayOf(), 91),
                StringCipher.decode(byteArrayOf(), 182)
            )
            index = -1
        } else if (ModeState.isAlternateMode()) {
            index = config.alternateIndex()
        } else {
            index = config.defaultIndex()
        }
        if (index >= 0) {
            tabController().selectTab(index)
        }
    }

    /**
     * The first matching marker wins, so a URL containing more than one marker takes only the
     * earliest branch; a URL matching none does nothing.
     */
    fun handleDataUrl() {
        val url = dataUrl ?: return
        Log.d(
            StringCipher.decode(byteArrayOf(), 164),
            StringDecoder.decode(byteArrayOf(), 85) + url
        )
        when {
            url.contains(StringDecoder.decode(byteArrayOf(), 170)) -> {
                LocalBroadcastManager
                    .getInstance(this)
                    .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 100)))
            }
            url.contains(StringCipher.decode(byteArrayOf(), 216)) -> {
                // Hands this activity to the shared link handler.
                LinkHandler.instance.value.open(this)
            }
            url.contains(StringDecoder.decode(byteArrayOf(), 55)) -> {
                // Uses the same tab id that the receiver maps its second action to.
                tabController().selectTab(800)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.re6

    /**
     * Lets the controller and the dialog registry scope their work to this activity's lifecycle.
     */
    override fun hostLifecycle(): Lifecycle = lifecycle

    /**
     * Nothing is shown once the fragment manager is destroyed; launching on Dispatchers.Main
     * through lifecycleScope means the show runs on the main thread and is dropped if the activity
     * is destroyed first.
     */
    override fun showNoticeDialog() {
        if (!supportFragmentManager.isDestroyed) {
            lifecycleScope.launch(Dispatchers.Main) {
                NoticeDialog.show(supportFragmentManager, 1)
            }
        }
    }

    /**
     * Both getters cast the binding and return views from the inflated MainLayoutBinding.
     */
    override fun getTabLayout(): TabLayout = (binding as MainLayoutBinding).tabLayout

    override fun getViewPager(): ViewPager = (binding as MainLayoutBinding).viewPager

    /**
     * A new intent replaces dataUrl (null if it has no data) and routes it at once, unlike the
     * first launch, where routing waits for the first gate condition.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dataUrl = intent?.data?.toString()
        handleDataUrl()
    }
}
