/*
 * AppStarter is a process-wide singleton that brings the app up once and then answers device and
 * app queries from the current AppDeviceInfo in store. start performs the full one-time setup
 * under a lock guarded by initialized: it installs the provider, runs the consent step, registers
 * a connectivity receiver and forever-observers, schedules background workers and finally
 * publishes readiness. preload only installs the provider, attaches the activity callbacks and
 * parks an InitRunnable in pendingTask; it does not set initialized. Most getters read store on
 * every call, so they follow whichever provider the latest start or preload installed, while
 * ActivityCallbacks keeps activity counters and feeds activities to that same store.
 */
package app.binding.observe

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.sysinfo.AppContextHolder
import app.binding.registry.MapperRegistry
import app.base.screen.ExemptActivity
import app.cache.dao.KvStore
import app.cache.dao.PrefsStore
import app.log.AppLog
import app.device.util.ConnectivityReceiver
import app.base.util.net.NetworkType
import app.config.xml.registry.AppDeviceInfo
import app.config.xml.registry.LoaderRegistry
import app.device.info.AppInfoProviderImpl
import app.binding.observe.consent.ConsentLauncher
import app.binding.observe.consent.ConsentObserver
import app.service.lazy.LazyServiceDelegate
import app.flags.FlagHolder
import app.binding.observe.flags.FlagListenerImpl
import app.flags.PrivacyGate
import app.binding.observe.lifecycle.ForegroundStateObserver
import app.config.util.ReflectionInvoker
import app.account.sync.SessionManager
import app.cache.dao.PrefsStore as SettingsFlags
import app.binding.observe.BooleanObserver
import app.session.LiveStateHolder as LazyStateHolder
import app.binding.observe.EventTracker
import app.config2.UsageLimiter
import app.config2.BooleanToggleObserver as UsageReadyObserver
import app.config2.ConfigLoadObserver as UsageSessionObserver
import app.work.schedule.DailyWorkScheduler
import app.binding.observe.work.report.FollowUpReportWorker
import app.binding.observe.work.report.ReportObserver
import app.state.observer.UsageTracker as ReportSchedule
import app.binding.observe.work.report.ReportWorker
import app.session.expiry.HourlyRefreshTask
import app.state.observer.ImmediateSyncWorker
import app.session.expiry.SessionExpiryWatcher
import app.binding.observe.work.tasks.StartupWorker
import app.prefs.ConstraintsConsumer as SyncSetup
import app.binding.registry.hook.StartupHook
import app.databinding2.AppLifecycleTracker
import app.event.listener.Logger
import app.prefs.TaskWorker
import hidden.StringDecoder as StringCodec
import app.ui.base.GatedActivity
import hidden.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.core.Single
import app.binding.observe.EventTracker as StatsReporter
import app.binding.observe.ThresholdLogMapper as KeyFilter
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

object AppStarter {

    @Volatile var initialized = false
    /**
     * Holds the InitRunnable built by preload; start clears it before taking the lock, even on
     * calls that then return early.
     */
    var pendingTask: Runnable? = null

    /**
     * Default provider until start or preload replaces it; every store-backed getter reads this
     * field at call time.
     */
    var store: AppDeviceInfo = AppInfoProviderImpl()

    val usageLimiterLazy = lazy { UsageLimiter }
    val activityCallbacksLazy = lazy { ActivityCallbacks() }
    var sessionHolder = SessionLiveDataHolder()
    /**
     * Starts false and is set to true only by the postValue at the end of a first start call.
     */
    val readyState = MutableLiveData(false)

    /**
     * Both lazies read store once on first access, so a read made before start keeps the default
     * provider's value for the rest of the process.
     */
    val tokenLazy: String by lazy { store.getToken() }
    val appKeyLazy: String by lazy { store.getAppKey() }
    var cachedVersion: Int = -1


    init {
        StringCodec.decode(byteArrayOf(), 216)
    }

    /**
     * synchronized is inline, so the return on an initialized flag leaves start entirely and later
     * calls skip all setup, including the observers and workers below the block.
     */
    @JvmStatic
    fun start(context: Context, deviceInfo: AppDeviceInfo, channel: String) {
        // A null applicationContext throws, and a context that is not an Application fails the
        // cast, before any state is touched.
        val app = (context.applicationContext
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 29))) as Application
        pendingTask = null
        synchronized(this) {
            if (initialized) return
            initialized = true

            store = deviceInfo

            val stats = EventTracker
            val installTag = StringCodec.decode(byteArrayOf(), 74)
            Logger.instance.emitEvent(installTag)

            val ct = LazyServiceDelegate.getName()
            // The user id is set on the provider before init and registration, so both already see
            // it.
            store.setUserId(ct)
            store.init(app)
            LoaderRegistry.register(store)

            ensureActivityCallbacks()

            val connectTag = StringCodec.decode(byteArrayOf(), 68)
            Logger.instance.emitEvent(connectTag)

            val cr = ConnectivityReceiver.receiver
            val intentFilter = IntentFilter(StringDecoder.decode(byteArrayOf(), 65))
            // Registration errors are swallowed so that one failure does not stop the rest of the
            // startup sequence.
            try {
                context.registerReceiver(cr, intentFilter)
            } catch (e: Throwable) {
                // registration failures are ignored
            }

            val reportTag = StringCodec.decode(byteArrayOf(), 194)
            getStatsManager().logger.info("", reportTag, null)

            val processInfo = ProcessNameReader.getInstance()

            val configRegistry = PrefsStore
            // Stores the launch count plus one, so a stored count of 4 becomes 5 on this start.
            configRegistry.putInt(ProcessNameReader.launchKey, processInfo.launchCount + 1)

            // the launch time is only refreshed when it is unset or within 3 s of now
            val lastLaunch = processInfo.lastLaunch
            if (lastLaunch >= 3000L) {
                val elapsed = System.currentTimeMillis() - lastLaunch
                // return@synchronized only leaves the locked block: with lastLaunch 0 the time is
                // written, but with lastLaunch ten seconds ago elapsed is 10000, the write is
                // skipped and start still continues below.
                if (Math.abs(elapsed) >= 3000L) return@synchronized
            }
            configRegistry.putLong(ProcessNameReader.lastLaunchKey, System.currentTimeMillis())
        }

        // These observers are registered with observeForever and never removed here, which relies
        // on this code running only once per process.
        LazyStateHolder.state.observeForever(BooleanObserver.instance)
        val info = PrivacyGate.config
        info?.registerListener(FlagListenerImpl())
        val usageLimiter = UsageLimiter
        SessionManager.instance.sessionState.observeForever(UsageSessionObserver.instance)
        getReadyLiveData().observeForever(UsageReadyObserver.instance)
        usageLimiter.updateState()

        val taskWorker = TaskWorker
        val workerClass = StartupWorker::class.java
        val secondsToMillis = TimeUnit.SECONDS
        // TimeUnit.SECONDS.toMillis turns the second counts into millisecond delays: 0 for
        // StartupWorker, 60000 for the next two tasks, and 30000 for ImmediateSyncWorker, which is
        // also given the SyncSetup constraints.
        val delayMs = secondsToMillis.toMillis(0L)
        taskWorker.schedule(workerClass, delayMs)
        taskWorker.schedule(SessionExpiryWatcher::class.java, secondsToMillis.toMillis(60L))
        taskWorker.schedule(HourlyRefreshTask::class.java, secondsToMillis.toMillis(60L))
        taskWorker.scheduleWithConstraints(ImmediateSyncWorker::class.java, secondsToMillis.toMillis(30L), SyncSetup.INSTANCE)
        taskWorker.schedule(HourlyRefreshTask::class.java, secondsToMillis.toMillis(60L))

        // The scheduler field is set from the detected network type before the reminder is
        // enqueued, so the reminder sees the current value.
        DailyWorkScheduler.scheduler = NetworkType.describe(NetworkType.detect())
        DailyWorkScheduler.enqueueReminder(30L)

        val stats = EventTracker
        val event = StringCodec.decode(byteArrayOf(), 75)
        Logger.instance.emitEvent(event)

        val workerInstance = ReportSchedule
        AppLifecycleTracker.instance.foregroundLiveData.observeForever(ReportObserver.instance)
        val lastReport = workerInstance.getLastReportTime()
        // A last report time of 0 or more is used directly as the ReportWorker delay, so 0
        // schedules it at once; any negative value only logs.
        if (lastReport >= 0L) {
            AppLog.logPairArgsAlt(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 102) + lastReport)
            taskWorker.schedule(ReportWorker::class.java, lastReport)
        } else {
            AppLog.logPairKeyed(StringDecoder.decode(byteArrayOf(), 54), StringCodec.decode(byteArrayOf(), 23))
        }

        val nextReport = workerInstance.getNextReportTime()
        // Unlike the check above, this one is strict: a next report time of 0 falls into the else
        // branch and schedules nothing.
        if (nextReport > 0L) {
            AppLog.logPairArgsAlt(StringDecoder.decode(byteArrayOf(), 197), StringDecoder.decode(byteArrayOf(), 54) + nextReport)
            taskWorker.schedule(FollowUpReportWorker::class.java, nextReport)
        } else {
            AppLog.logPairKeyed(StringCodec.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 195))
        }

        // Safe to repeat after preload because attachActivityLifecycle unregisters before
        // registering.
        attachActivityLifecycle(app)
        val token = readyToken
        // Passes readyToken with -1 to the cache writer, maps the Single into a Completable
        // through KeyFilter, and subscribes ActionClickListener to it.
        val stored = KvStore.cacheWriter.insertLong(token, -1L)
        val filtered = stored.flatMapCompletable(KeyFilter(token))
        filtered.subscribe(ActionClickListener)

        val deviceIdKey = trackingKey
        // The channel is written only when it differs from the stored value, so repeated launches
        // with the same channel cause no write.
        if (PrefsStore.getString2(deviceIdKey) != channel) {
            PrefsStore.putString(deviceIdKey, channel)
        }

        val lookupKey = StringDecoder.decode(byteArrayOf(), 188)
        // The as StartupHook? cast throws if the registry holds some other type under this key; a
        // missing entry simply skips the hook.
        val special = MapperRegistry.registry[lookupKey] as StartupHook?
        if (special != null) {
            // The hook runs on GlobalScope, so it is not tied to any lifecycle and may still be
            // running after start returns.
            GlobalScope.launch {
                special.execute()
            }
        }

        // postValue is used, so observers receive true on a later main-thread pass, not
        // synchronously here.
        readyState.postValue(true)
        LazyServiceDelegate.getDelegate()?.onCreate()
    }

    /**
     * Lighter entry point: keeps the device info, attaches the lifecycle callbacks
     * and prepares [pendingTask].
     */
    @JvmStatic
    fun preload(context: Context, deviceInfo: AppDeviceInfo, channel: String) {
        // Unlike start, nothing here sets initialized, so a later start call still performs the
        // full setup.
        val app = (context.applicationContext
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 139))) as Application

        val stats = getStatsManager()
        stats.logger.info("", StringCodec.decode(byteArrayOf(), 84), null)

        synchronized(this) {
            store = deviceInfo
            LoaderRegistry.register(store)
            attachActivityLifecycle(app)
            pendingTask = InitRunnable(app, deviceInfo, channel)
        }
    }

    val id: String get() = store.getDeviceId()

    val channelName: String get() = store.getChannel()

    /**
     * Rebuilt through KvStore.buildKey on every access; start uses it as the key under which the
     * channel is kept.
     */
    val trackingKey: String get() {
        val prefs = KvStore
        val intentFilter = StringCodec.decode(byteArrayOf(), 109)
        val defaultValue = StringDecoder.decode(byteArrayOf(), 34)
        val paramName = StringCodec.decode(byteArrayOf(), 17)
        return prefs.buildKey(intentFilter, defaultValue, paramName)
    }

    /**
     * Loads a class by name, calls one of its methods with the application context, and keeps the
     * result only when it is a String; any Exception is logged and the result stays empty.
     */
    val name: String
        get() {
            var result = ""
            try {
                val clientClassName = StringCodec.decode(byteArrayOf(), 103)
                val clz = try {
                    Class.forName(clientClassName)
                } catch (ex: Exception) {
                    null
                }
                val refWrapper = ReflectionInvoker(clz)
                val namePrefix = StringCodec.decode(byteArrayOf(), 252)
                val parameterTypes: Array<Class<*>> = arrayOf(Context::class.java)
                val application = AppContextHolder.application
                val args = arrayOf<Any?>(application)
                val name = refWrapper.invoke(namePrefix, parameterTypes, args).target
                if (name is String) result = name
            } catch (e: Exception) {
                AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 106) + e.message)
            }
            AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 69) + result)
            return result
        }

    val model: String
        get() = store.getModel()

    val versionName: String
        get() = store.getVersionName()

    val systemInfo: String
        get() = store.getBrand()

    /**
     * Rebuilt on every access from three decoded parts; start, timestamp and onActivityCreated all
     * use it as a shared key.
     */
    val readyToken: String
        get() {
            val k = KvStore
            val h = StringDecoder.decode(byteArrayOf(), 168)
            val f = StringDecoder.decode(byteArrayOf(), 126)
            val g = StringDecoder.decode(byteArrayOf(), 121)
            return k.buildKey(h, f, g)
        }

    val storedValue: String
        get() = store.getParam(StringCodec.decode(byteArrayOf(), 173))

    /**
     * Reads the provider's login-state LiveData, not readyState, and treats a null value as false.
     */
    val isReady: Boolean
        get() = getReadyLiveData().value ?: false

    val activityCallbacks: ActivityCallbacks get() = activityCallbacksLazy.value

    fun getStatsManager(): AppLog.TaggedLogger =
        AppLog.getLogger(StringCodec.decode(byteArrayOf(), 33))

    /**
     * Each access builds a fresh Single from readyToken with 0L, whereas start passes -1L for the
     * same key.
     */
    val timestamp: Single<Long>
        get() {
            val key = readyToken
            return KvStore.cacheWriter.insertLong(key, 0L)
        }

    fun getStoredValue(key: String) = store.getParam(key)

    /** Forwards the event to the logger only when the matching setting is on. */
    fun trackEvent(event: String) {
        // The setting defaults to false, so no event is emitted until it has been stored as true.
        if (SettingsFlags.getBoolean(StringCodec.decode(byteArrayOf(), 110), false)) {
            Logger.instance.emitEvent(event)
        }
    }

    /**
     * Resumes the delegate and stops when one exists and reports ready; otherwise it waits for the
     * session state through ConsentObserver when no id is saved, or launches consent with the
     * saved id and version, where "3" gives 3 and a non-numeric "abc" gives 0.
     */
    fun ensureActivityCallbacks() {
        val info = store
        AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 155))
        if (LazyServiceDelegate.getDelegate() != null) {
            val delegate = LazyServiceDelegate.getDelegate()!!
            if (delegate.isReady()) {
                AppLog.logInfoMessage(StringCodec.decode(byteArrayOf(), 78))
                LazyServiceDelegate.getDelegate()?.onResume()
                return
            }
        }
        AppLog.logInfoMessage(StringCodec.decode(byteArrayOf(), 22))
        val launcher = ConsentLauncher.instance
        AppLog.logPairKeyed(StringDecoder.decode(byteArrayOf(), 50), StringCodec.decode(byteArrayOf(), 162))
        val prefs = PrefsStore
        val savedId = prefs.getString2(StringDecoder.decode(byteArrayOf(), 39))
        val savedVersion = prefs.getString2(StringCodec.decode(byteArrayOf(), 43))
        if (savedId.isEmpty()) {
            // nothing saved yet: wait for the session state
            SessionManager.instance.sessionState.observeForever(ConsentObserver(info))
        } else {
            AppLog.logPairKeyed(StringDecoder.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 193))
            launcher.launch(info, savedId, savedVersion.toIntOrNull() ?: 0)
        }
    }

    fun attachActivityLifecycle(application: Application) {
        // Unregistering first means the same callbacks object is registered only once even when
        // both preload and start call this.
        application.unregisterActivityLifecycleCallbacks(activityCallbacks)
        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    /**
     * Only an exact true counts as ready; false and a null value both return false.
     */
    fun checkReady(): Boolean {
        val holder = LazyStateHolder
        AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 51) + holder.state.value)
        val result = holder.state.value == true
        AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 126) + result)
        return result
    }

    /**
     * Reads the session id from the provider on each call, so it changes when start or preload
     * swaps store.
     */
    fun getUserId(): String = store.getSessionId()

    fun getReadyLiveData(): LiveData<Boolean> = store.getLoginState()

    /**
     * Fire-and-forget: the session check runs on GlobalScope and its result is not returned to the
     * caller.
     */
    fun launchCoroutine() {
        GlobalScope.launch { SessionManager.instance.validateSession(false) }
    }

    /**
     * Tracks activities through counters: createdCount goes up on create and down on destroy,
     * startedCount on start and stop, resumedCount for ExemptActivity create and destroy, and
     * destroyedCount rises on resume and falls on pause.
     */
    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        var currentActivity: WeakReference<Activity>? = null
        val createdCount = AtomicInteger()
        val resumedCount = AtomicInteger()
        val destroyedCount = AtomicInteger()
        val startedCount = AtomicInteger()
        val activityCountLive = MutableLiveData<Int>()

        /**
         * Runs on first construction, which happens through activityCallbacksLazy when
         * attachActivityLifecycle first reads activityCallbacks.
         */
        init {
            AppLifecycleTracker.instance.foregroundLiveData.observeForever(ForegroundStateObserver.instance)
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val resId = StringCodec.decode(byteArrayOf(), 47)
            val configLayoutResId = try {
                val id = activity.resources.getIdentifier(resId, StringCodec.decode(byteArrayOf(), 164), activity.packageName)
                // A missing resource or a non-numeric value both yield -1, so only a resource that
                // reads exactly "1" reaches the flag below.
                activity.resources.getString(id).toIntOrNull() ?: -1
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }

            if (configLayoutResId == 1) {
                // FLAG_SECURE
                activity.window.addFlags(8192)
            }
            createdCount.incrementAndGet()
            if (activity is ExemptActivity) {
                StatsReporter.trackEvent(StringDecoder.decode(byteArrayOf(), 243), mapOf(
                    StringCodec.decode(byteArrayOf(), 149) to StringDecoder.decode(byteArrayOf(), 109)
                ))
                resumedCount.incrementAndGet()
                val prefsKey = readyToken
                val timingStore = PrefsStore
                val lastTime = timingStore.getLong2(prefsKey, 0L)
                // The count is raised only when the stored time lies within one hour on either
                // side of now: 30 minutes ago increments it, while two hours ago or an unset 0
                // leaves it alone.
                if (abs(System.currentTimeMillis() - lastTime) <= TimeUnit.HOURS.toMillis(1L)) {
                    val countKey = StringDecoder.decode(byteArrayOf(), 159)
                    val prevCount = timingStore.getInt2(StringDecoder.decode(byteArrayOf(), 38), 0)
                    // Stores the read count plus one under countKey, so a stored 2 becomes 3.
                    timingStore.putInt(countKey, prevCount + 1)
                }
            }
            // Every created activity is handed to the provider before the counters are logged.
            store.attachActivity(activity)
            AppLog.logDebugMessage(StringDecoder.decode(byteArrayOf(), 198) + createdCount.get())
            if (activity is GatedActivity) {
                FlagHolder.flagCount++
            }
            trackEvent(StringDecoder.decode(byteArrayOf(), 126))
        }

        override fun onActivityResumed(activity: Activity) {
            store.openActivity(activity)
            currentActivity = WeakReference(activity)
            // The LiveData tracks the running number of resumed activities, for example 1 after a
            // resume and 0 after the matching pause.
            activityCountLive.value = destroyedCount.incrementAndGet()
        }

        override fun onActivityPaused(activity: Activity) {
            store.closeActivity(activity)
            val ts = System.currentTimeMillis()
            // ts is taken but not used by anything that follows in this method.
            activityCountLive.value = destroyedCount.decrementAndGet()
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Balances the increment in onActivityCreated, so createdCount is the number of
            // activities created and not yet destroyed.
            createdCount.decrementAndGet()
            if (activity is ExemptActivity) {
                resumedCount.decrementAndGet()
            }
            AppLog.logDebugMessage(StringCodec.decode(byteArrayOf(), 79) + createdCount.get())
        }
    }

    /** AppStarter read as an instance (AgreementViewModel). */
    val instance: AppStarter get() = this

    /** The app's name, which the privacy text of AgreementViewModel shows and marks. */
    val managerLazy = lazy { app.core.AppContextHolder.application.getString(android.easy.simpler.rightists.R.string.app_name) }

    /** The build's tags (android.os.Build.TAGS), shown by com.ui.label.BuildTagView and the debug info page. */
    fun getBuildTag(): String = android.os.Build.TAGS.orEmpty()

    // Read by the debug info dialog (app.debug.info.ui.DebugInfoFragment) and app.itemlist.ItemListFragment.
    /** The app's label, as the package manager gives it. */
    fun getPackageLabel(): String = app.core.AppContextHolder.application.let {
        // Reads the label from the application context each time it is called, with no caching.
        it.packageManager.getApplicationLabel(it.applicationInfo).toString()
    }

    /** When the app was first installed (PackageInfo.firstInstallTime), read off the calling thread. */
    fun getInstallTime(): Single<Long> = Single.fromCallable {
        // Nothing is read until the Single is subscribed; a failing package lookup surfaces as the
        // Single's error.
        val context = app.core.AppContextHolder.application
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }

    /** Whether the start ([start]) has run. */
    fun checkFlag(): Boolean = initialized

    /** The device and app as the device info store gives them. */
    val secondaryLazy: DeviceSummary by lazy { DeviceSummary() }

    /**
     * The methods read store on every call, so a summary built once still follows later changes to
     * the provider.
     */
    class DeviceSummary {
        fun getDeviceModel(): String = store.getModel()
        fun getAppVersion(): String = store.getVersionName()
        fun getStoredKey(): String = store.getAppKey()
    }

    /** The kind of the active network (app.itemlist.ItemListFragment's header). */
    val network: app.network.NetworkMonitor.Companion
        get() = app.network.NetworkMonitor
}
