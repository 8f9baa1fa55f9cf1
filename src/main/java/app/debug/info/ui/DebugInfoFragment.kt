/*
 * Builds a debug screen of diagnostic rows, each a nested LoadableListItem whose title is fixed at
 * construction and whose suspend load() assembles the row text from app-wide singletons, config
 * and key-value storage. loadItems hands the rows to the RecyclerListFragment base in a fixed
 * order, and getRecyclerView supplies the list view from the binding. createBinding must run
 * before onActivityCreated and getRecyclerView, because both read the lateinit binding it assigns.
 * Several rows block on RxJava results with blockingGet inside load. Rows that override onClick
 * open a dialog fragment on the activity found from the tapped context.
 */
package app.debug.info.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.observe.AppStarter
import app.data.work.room.WorkLogStatus as PageCacheSource
import app.config.store.ConfigRepository
import app.debug.info.config.model.ConfigDefaults
import app.data.cache.binding.BaseListSettingBinding as DebugInfoBinding
import app.flags.PrivacyGate
import app.debug.info.ui.RecyclerListFragment.ListItem
import app.debug.info.ui.RecyclerListFragment.LoadableListItem
import app.data.work.room.loadAllWorks
import app.router.IntentRouter as RouterService
import app.lifecycle.queue.context.findActivity
import app.log.AppLog as LogHelper
import app.cache.dao.KvStore
import hidden.StringDecoder
import hidden.StringDecoder as StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.debug.info.ui.CloseClickListener as TimeLabelMapper
import app.debug.info.ui.TimedCacheHolder as AdConfigHolder
import app.debug.info.ui.RetryScheduler as AdSettingsFragment
import app.privacy.consent.dialog.SelectionDialogFragment as SelectionFragment
import app.log.AppLog
import app.time.sync.UsageTimer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DebugInfoFragment : RecyclerListFragment() {

    /**
     * Assigned only in createBinding, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DebugInfoBinding

    /**
     * The lazy delegate asks ViewModelProvider only on the first getViewModel call, and every
     * later call returns that same instance.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[ToggleViewModel::class.java] }
    fun getViewModel(): ToggleViewModel = viewModelLazy.value

    /**
     * Binds the view model first and then starts a coroutine in lifecycleScope. Inside that
     * coroutine the FlagUpdateCoroutine step runs before the observer is attached, because both
     * steps are sequential.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewmodel = getViewModel()
        lifecycleScope.launch {
            val vm = getViewModel()
            withContext(Dispatchers.Main) {
                // Constructs FlagUpdateCoroutine with the view model and invokes it on the main
                // dispatcher.
                FlagUpdateCoroutine(vm)()
            }
            // The empty observer ignores every value. It keeps enabledLiveData active for as long
            // as the fragment's own lifecycle, not its view lifecycle, is at least started.
            getViewModel().enabledLiveData.observe(this@DebugInfoFragment) {}
        }
    }

    /**
     * Inflates with attachToRoot false, so the base class decides where the root view goes. The
     * same object is stored in the field and returned.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DebugInfoBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Row order on screen follows the order of these addItem calls. The list is created with
     * capacity 16, and 20 rows are added, so it grows while filling.
     */
    override suspend fun loadItems(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>(16)
        addItem(items, PackageNameItem())
        addItem(items, DeviceItem())
        addItem(items, VersionItem())
        addItem(items, ModelItem())
        addItem(items, SystemItem())
        addItem(items, LocaleItem())
        addItem(items, KernelItem())
        addItem(items, ItemsItem())
        addItem(items, TokenItem())
        addItem(items, CacheItem())
        addItem(items, CountItem())
        addItem(items, StateItem())
        addItem(items, ThemeItem())
        addItem(items, PlaceholderItem())
        addItem(items, NetworkItem())
        addItem(items, DateItem())
        addItem(items, NetworkTypeItem())
        addItem(items, FlagsItem())
        addItem(items, VersionNameItem())
        addItem(items, StatusItem())
        return items
    }

    /**
     * Depends on createBinding having already assigned binding.
     */
    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    class PackageNameItem : LoadableListItem(
        title = StringDecoder.decode(
            byteArrayOf(),
            84
        )
    ) {

        /**
         * The text is the package label, a separator, the stored KvStore string for the decoded
         * key, and a closing parenthesis.
         */
        override suspend fun load(): CharSequence {
            val pkg = KvStore.getString(
                StringCipher.decode(byteArrayOf(), 115)
            )
            return AppStarter.instance.getPackageLabel() + StringCipher.decode(
                byteArrayOf(),
                158
            ) + pkg + ")"
        }
    }

    class VersionItem : LoadableListItem(
        title = StringDecoder.decode(
            byteArrayOf(),
            191
        )
    ) {
        override suspend fun load(): CharSequence {
            // If the package lookup throws, load returns a fixed decoded text straight from the
            // catch block instead of a version.
            val info: PackageInfo = try {
                val packageManager = appContext.packageManager
                val packageName = appContext.packageName
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: Exception) {
                return StringDecoder.decode(byteArrayOf(), 117)
            }
            // Puts versionName first, then the integer versionCode, inside a separator and a
            // closing ')'.
            return info.versionName + StringDecoder.decode(byteArrayOf(), 56) + info.versionCode + ')'
        }

        /**
         * Does nothing if the context is null or no activity can be found from it. Otherwise it
         * shows the dialog with an empty Bundle and subscribes, discarding the emitted result.
         */
        override fun onClick(view: Context?, position: Int) {
            val activity = view?.findActivity() ?: return
            val fragment = AdSettingsFragment().apply {
                arguments = Bundle()
            }
            fragment.showDialog(
                activity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 59)
            ).subscribeBy { }
        }
    }

    class DeviceItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            150
        )
    ) {
        /**
         * Joins the device model and the app version from AppStarter.secondaryLazy, each preceded
         * by its own decoded label.
         */
        override suspend fun load(): CharSequence {
            val info = AppStarter.secondaryLazy
            return StringCipher.decode(
                byteArrayOf(),
                67
            ) + info.getDeviceModel() + StringCipher.decode(
                byteArrayOf(),
                222
            ) + info.getAppVersion()
        }
    }

    class ModelItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            233
        )
    ) {

        override suspend fun load(): CharSequence {
            // Returns AppStarter.instance.id as is, with no label.
            return AppStarter.instance.id
        }
    }

    class SystemItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            110
        )
    ) {

        /**
         * String plus renders a null storedValue as "null" instead of failing.
         */
        override suspend fun load(): CharSequence {
            return StringDecoder.decode(
                byteArrayOf(),
                104
            ) + AppStarter.instance.storedValue
        }
    }

    class KernelItem : LoadableListItem(
        title = StringDecoder.decode(
            byteArrayOf(),
            76
        )
    ) {

        /**
         * Puts the build tag first, then the stored key from secondaryLazy, closing with ')'.
         */
        override suspend fun load(): CharSequence {
            val info = AppStarter.instance
            return info.getBuildTag() + StringDecoder.decode(
                byteArrayOf(),
                246
            ) + AppStarter.secondaryLazy.getStoredKey() + ")"
        }
    }

    class ItemsItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            61
        )
    ) {

        override suspend fun load(): CharSequence {
            // blockingGet holds the loading thread until the timestamp Single emits, and an error
            // from it propagates out of load.
            return AppStarter.instance.timestamp.blockingGet().toString()
        }

    }

    class LocaleItem : LoadableListItem(
        title = StringDecoder.decode(
            byteArrayOf(),
            200
        )
    ) {

        override suspend fun load(): CharSequence {
            // Shows the result of checkReady as text.
            return AppStarter.instance.checkReady().toString()
        }
    }

    class TokenItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            190
        )
    ) {

        /**
         * Throws when the tracking key's value holds a non-null cachedValue. Otherwise, including
         * when the value itself is null, it returns a fixed decoded text.
         */
        override suspend fun load(): CharSequence {
            val value = AppLog.getInstance().trackingKey.value
            if (value?.cachedValue != null) {
                throw NullPointerException()
            }
            return StringDecoder.decode(
                byteArrayOf(),
                71
            )
        }
    }

    class CacheItem : LoadableListItem(
        title = StringDecoder.decode(
            byteArrayOf(),
            154
        )
    ) {

        /**
         * Every section is computed before the final null and hasConfig check, so the blocking
         * KvStore reads below run even when holder is null. Their output is only shown when holder
         * exists and has a config. getConfigValue is called again for each field instead of
         * reusing one result.
         */
        override suspend fun load(): CharSequence {
            val holder = ConfigRepository.instance.configHolder
            val config = holder?.getConfigValue()
            val base = config?.getBaseList()?.joinToString { it.toString() }
            var sections: String? = null
            val current = holder?.getConfigValue()
            if (current != null) {
                val items = current.getExtraList()?.joinToString { it.toString() }
                val store = KvStore.cacheWriter
                // Reads the used count synchronously under a key built by decodeChained. It is
                // shown before the total limit in parentheses.
                val usedCount = store.insertInt(decodeChained(byteArrayOf(), 12, 110)).blockingGet()
                val totalLimit = current.totalLimit
                sections = StringDecoder.decode(
                    byteArrayOf(),
                    215
                ) + current.getName() + StringCipher.decode(
                    byteArrayOf(),
                    83
                ) + items + StringCipher.decode(
                    byteArrayOf(),
                    164
                ) + usedCount + '(' + totalLimit + StringCipher.decode(byteArrayOf(39, 122), 151)
            }
            val schedule = holder?.getSchedule()
            // Lists four slot ids in order. A missing slot or id appears as "null" in the text,
            // and the whole section is null when there is no schedule.
            val scheduleText = if (schedule != null) {
                StringDecoder.decode(byteArrayOf(), 181) + schedule.getFirstSlot()?.getId() +
                    StringDecoder.decode(byteArrayOf(), 124) + schedule.getSecondSlot()?.getId() +
                    StringCipher.decode(byteArrayOf(), 39) + schedule.getThirdSlot()?.getId() +
                    StringDecoder.decode(byteArrayOf(), 149) + schedule.getFourthSlot()?.getId()
            } else {
                null
            }
            val account = holder?.getAccountInfo()
            val accountText = if (account != null) {
                StringDecoder.decode(byteArrayOf(), 60) + account.getSummary()
            } else {
                null
            }
            val flags = holder?.getFlagSummary()?.getList()
            // Counts zero when the flag summary or its list is null.
            val flagCount = StringCipher.decode(byteArrayOf(), 82) + (flags?.size ?: 0)
            // -1L is passed to formatTime when the config or its timestamp is absent.
            val fetchTime = formatTime(config?.fetchTime ?: -1L, StringDecoder.decode(byteArrayOf(), 74))
            val updateTime = formatTime(config?.updateTime ?: -1L, StringCipher.decode(byteArrayOf(), 85))
            val expireTime = formatTime(config?.expireTime ?: -1L, StringCipher.decode(byteArrayOf(), 197))
            // Both limits default to 50 when no config value exists. For example, a used count of
            // 7 with no config shows as 7(50).
            val primaryLimit = holder?.getConfigValue()?.primaryLimit ?: 50
            val primaryStore = KvStore.cacheWriter
            val primaryUsed = primaryStore.insertInt(decodeChained(byteArrayOf(), 14, 28)).blockingGet()
            val primaryText = StringCipher.decode(byteArrayOf(), 153) + primaryUsed + "(" + primaryLimit + ")"
            val secondaryLimit = holder?.getConfigValue()?.secondaryLimit ?: 50
            val secondaryStore = KvStore.cacheWriter
            val secondaryUsed = secondaryStore.insertInt(decodeChained(byteArrayOf(), 14, 125)).blockingGet()
            val primaryId = holder?.getConfigValue()?.getPrimaryId()
            val secondaryId = holder?.getConfigValue()?.getSecondaryId()
            val tertiaryId = holder?.getConfigValue()?.getTertiaryId()
            val group = holder?.getConfigValue()?.getGroup()
            val priorities = holder?.getConfigValue()?.getPriorityList()?.joinToString { it.toString() }
            val detail = StringCipher.decode(byteArrayOf(), 83) + primaryId +
                StringCipher.decode(byteArrayOf(), 33) + priorities +
                StringCipher.decode(byteArrayOf(), 7) + secondaryUsed + '(' + secondaryLimit +
                StringCipher.decode(byteArrayOf(), 141) + secondaryId +
                StringCipher.decode(byteArrayOf(), 236) + group +
                StringDecoder.decode(byteArrayOf(), 4) + tertiaryId
            // There are three outcomes: one fixed text when there is no holder, another when the
            // holder has no config, and otherwise the full report joining every section above.
            return if (holder == null) {
                StringCipher.decode(byteArrayOf(), 82)
            } else if (!holder.hasConfig()) {
                StringCipher.decode(byteArrayOf(), 249)
            } else {
                StringDecoder.decode(byteArrayOf(), 97) + fetchTime +
                    StringDecoder.decode(byteArrayOf(), 249) + updateTime +
                    StringDecoder.decode(byteArrayOf(), 134) + expireTime +
                    StringCipher.decode(byteArrayOf(), 247) + base +
                    StringCipher.decode(byteArrayOf(), 80) + sections +
                    StringDecoder.decode(byteArrayOf(), 218) + flagCount +
                    StringCipher.decode(byteArrayOf(), 231) + scheduleText +
                    StringCipher.decode(byteArrayOf(), 164) + accountText +
                    StringCipher.decode(byteArrayOf(), 183) + primaryText +
                    StringDecoder.decode(byteArrayOf(), 132) + detail +
                    StringCipher.decode(byteArrayOf(93, 116), 32)
            }
        }

        /**
         * Opens CacheFragment with an empty Bundle on the found activity, and ignores the result.
         */
        override fun onClick(view: Context?, position: Int) {
            val activity = view?.findActivity() ?: return
            val fragment = CacheFragment().apply {
                arguments = Bundle()
            }
            fragment.showDialog(
                activity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 218)
            ).subscribeBy { }
        }

        /**
         * SingleMap is RxJava's map operator applied directly. It maps the install-time Single
         * through a TimeLabelMapper built from time and label, then blocks for the value. The cast
         * throws ClassCastException if the mapper yields anything but a String.
         */
        fun formatTime(
            time: Long,
            label: String
        ): String {
            val source = AppStarter.instance.getInstallTime()
            val mapper = TimeLabelMapper(time, label)
            return SingleMap(source, mapper).blockingGet() as String
        }

        // Undoes the chained XOR on the key bytes, from the last index down to the first.
        private fun decodeChained(bytes: ByteArray, lastIndex: Int, seed: Int): String {
            if (bytes.isEmpty()) return String(bytes, Charsets.UTF_8)
            var index = lastIndex
            while (true) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                // The loop ends once previous reaches 0, the point where only the seed step on the
                // first byte remains.
                if (1 > previous) {
                    bytes[0] = (bytes[0].toInt() xor seed).toByte()
                    return String(bytes, Charsets.UTF_8)
                }
                index = previous
            }
        }
    }

    class CountItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            78
        )
    ) {

        override suspend fun load(): CharSequence {
            // Shows one fixed text when params are null or empty. Otherwise it shows a label, the
            // size and ']'; for example, three params give the label followed by 3].
            val params = ConfigRepository.instance.configHolder?.params
            return if (params == null || params.isEmpty()) {
                StringDecoder.decode(
                    byteArrayOf(),
                    157
                )
            } else {
                StringDecoder.decode(
                    byteArrayOf(),
                    175
                ) + params.size + "]"
            }
        }
    }

    class StateItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            192
        )
    ) {

        /**
         * Status text depends on isReady. checkFlag appears as 1 or 0, and the user id falls back
         * to -1. For example, a ready state with the flag set and no config shows the ready text,
         * then [1, the separator and -1].
         */
        override suspend fun load(): CharSequence {
            val info = AppStarter.instance
            val status = if (info.isReady) StringCipher.decode(
                byteArrayOf(),
                251
            ) else StringCipher.decode(
                byteArrayOf(),
                216
            )
            return status + '[' + (if (info.checkFlag()) 1 else 0) + StringCipher.decode(
                byteArrayOf(),
                137
            ) + (ConfigRepository.instance.configHolder?.getConfigValue()
                ?.getUserId() ?: -1) + ']'
        }

        /**
         * Shows SelectionFragment with an empty Bundle and discards its result.
         */
        override fun onClick(view: Context?, position: Int) {
            val activity = view?.findActivity() ?: return
            val fragment = SelectionFragment().apply {
                arguments = Bundle()
            }
            fragment.showDialog(
                activity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 116)
            ).subscribeBy { }
        }
    }

    class ThemeItem : LoadableListItem(
        StringDecoder.decode(
            byteArrayOf(),
            248
        )
    ) {
        /**
         * A null LiveData value counts as false in the first field. The second field is true only
         * when isBlocked returns null.
         */
        override suspend fun load(): CharSequence {
            val gate = PrivacyGate
            return StringBuilder().append('[')
                .append(
                    PrivacyGate.blockedLiveData
                        .value == true
                )
                .append(StringCipher.decode(byteArrayOf(), 32))
                .append(gate.isBlocked() == null)
                .append(StringDecoder.decode(byteArrayOf(), 86))
                .append(AppStarter.instance.name)
                .append(']').toString()
        }

        /**
         * Navigates by a decoded route path. The dialog is shown only if the returned object is a
         * RecyclerListFragment, and any other result or null does nothing.
         */
        override fun onClick(view: Context?, position: Int) {
            val activity = view?.findActivity() ?: return
            val result = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 133)).navigation()
            (result as? RecyclerListFragment)?.showDialog(
                activity.supportFragmentManager,
                StringCipher.decode(byteArrayOf(), 90)
            )?.subscribeBy { }
        }
    }

    class StatusItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            87
        )
    ) {

        /**
         * The snapshot is taken on the IO dispatcher and the result is formatted back on the
         * caller's context. A null snapshot appears as [null].
         */
        override suspend fun load(): CharSequence {
            val repository = PageCacheSource.instance
            val flagState = withContext(Dispatchers.IO) {
                repository.snapshot()
            }
            return StringBuilder().append('[')
                .append(flagState?.getDescription())
                .append(']').toString()
        }

        /**
         * Opens RecordsFragment with an empty Bundle and discards the emitted result.
         */
        override fun onClick(view: Context?, position: Int) {
            val activity = view?.findActivity() ?: return
            val fragment = RecordsFragment().apply {
                arguments = Bundle()
            }
            fragment.showDialog(
                activity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 110)
            ).subscribeBy { }
        }
    }

    class PlaceholderItem : LoadableListItem(
        title = StringDecoder.decode(
            byteArrayOf(),
            133
        )
    ) {

        /**
         * Shows the loadAllWorks result as text between a decoded prefix and ']'.
         */
        override suspend fun load(): CharSequence {
            val stats = loadAllWorks()
            return StringDecoder.decode(byteArrayOf(), 18) + stats + "]"
        }

        /**
         * Overridden with an empty body, so tapping this row has no effect.
         */
        override fun onClick(view: Context?, position: Int) {}
    }

    class NetworkItem : LoadableListItem(
        StringCipher.decode(
            byteArrayOf(),
            119
        )
    ) {
        override suspend fun load(): CharSequence {
            // Shows UsageTimer's elapsed time between a decoded prefix and ']'.
            return StringDecoder.decode(byteArrayOf(), 35) + UsageTimer.getInstance().getElapsedTime() + "]"
        }

        /**
         * Empty override, so a tap on this row does nothing.
         */
        override fun onClick(view: Context?, position: Int) {
        }
    }

    class NetworkTypeItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            84
        )
    ) {

        /**
         * The readiness text comes from RouterService.isReady. The defaults section is a freshly
         * constructed ConfigDefaults, not a stored config.
         */
        override suspend fun load(): CharSequence {
            val status = if (RouterService.isReady()) StringCipher.decode(
                byteArrayOf(),
                229
            ) else StringDecoder.decode(
                byteArrayOf(),
                145
            )
            val ads = ConfigRepository.instance.configHolder?.getSdkConfig()?.getValue()
            val device = ConfigDefaults()
            return status + StringCipher.decode(
                byteArrayOf(),
                99
            ) + ads + StringDecoder.decode(
                byteArrayOf(),
                34
            ) + device + StringCipher.decode(
                byteArrayOf(),
                236
            )
        }
    }

    class FlagsItem : LoadableListItem(
        title = StringCipher.decode(byteArrayOf(), 44)
    ) {

        /**
         * Computed once per FlagsItem. It is combined with each flag key to form that flag's
         * KvStore key.
         */
        val keyPrefix: String = StringCipher.decode(
            byteArrayOf(),
            64
        )

        /**
         * Returns early with a fixed text when there is no summary, and with another fixed text
         * when the summary is disabled.
         */
        override suspend fun load(): CharSequence {
            val summary = ConfigRepository.instance.configHolder?.getFlagSummary()
                ?: return StringCipher.decode(
                    byteArrayOf(),
                    54
                )
            if (!summary.isEnabled()) {
                return StringCipher.decode(byteArrayOf(), 81)
            }
            var joined: String? = null
            val flags = summary.getList()
            if (flags != null) {
                joined = flags.map {
                    val key = it.getKey()
                    // Two recognised type strings are replaced by display text, and any other type
                    // is shown unchanged.
                    val type = when (it.getType()) {
                        StringDecoder.decode(byteArrayOf(), 62) -> StringDecoder.decode(
                            byteArrayOf(),
                            239
                        )
                        StringCipher.decode(byteArrayOf(), 96) -> StringCipher.decode(
                            byteArrayOf(),
                            154
                        )
                        else -> it.getType()
                    }
                    // Each flag triggers its own blocking read of a long under the prefixed key,
                    // with 0L as the default.
                    val elapsed = KvStore.cacheWriter
                        .insertLong(KvStore.buildKey(keyPrefix, it.getKey(), null), 0L).blockingGet()
                    // Uses a strict comparison, so 1500 picks the first label while exactly 1000
                    // picks the second.
                    key + ":" + type + ":" + if (elapsed > 1000L) StringCipher.decode(
                        byteArrayOf(),
                        30
                    ) else StringDecoder.decode(
                        byteArrayOf(),
                        243
                    )
                }.joinToString { "[$it]" }
            }
            // Each entry is wrapped as [entry] and joined with the default ", " separator. When
            // the list is null, joined stays null and the row reads [null].
            return "[$joined]"
        }
    }

    class DateItem : LoadableListItem(
        StringDecoder.decode(
            byteArrayOf(),
            48
        )
    ) {
        /**
         * Any failure while reading or formatting the install time leaves dateText empty. The
         * validity flag is computed separately from it.
         */
        override suspend fun load(): CharSequence {
            var isValid = true
            var dateText: String
            try {
                val time: Long = AppStarter.instance.getInstallTime().blockingGet()
                val dateFormat = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 57))
                dateText = dateFormat.format(Date(time))
            } catch (e: Exception) {
                dateText = ""
            }
            // When cache.get() returns null, validity is computed and stored together with the
            // current time. Otherwise the cached Boolean is reused.
            val cache = AdConfigHolder.cache
            if (cache.get() == null) {
                val installTime: Long = AppStarter.instance.getInstallTime().blockingGet()
                val currentTime = System.currentTimeMillis()
                var diffDays: Int
                // An install time below 1000 or not in the past yields a difference of 0 days.
                if (installTime >= 1000L && currentTime > installTime) {
                    val installDate = Calendar.getInstance()
                    val currDate = Calendar.getInstance()
                    installDate.timeInMillis = installTime
                    currDate.timeInMillis = currentTime

                    val installDayOfYear = installDate.get(Calendar.DAY_OF_YEAR)
                    val currDayOfYear = currDate.get(Calendar.DAY_OF_YEAR)
                    val isSameYear = installDate.get(Calendar.YEAR) == currDate.get(Calendar.YEAR)
                    // Different calendar years always count as 365. Within the same year the
                    // absolute day-of-year gap is used; for example, installing on day 40 and
                    // checking on day 43 gives 3.
                    diffDays =
                        if (!isSameYear) 365 else if (installDayOfYear != currDayOfYear) Math.abs(
                            currDayOfYear - installDayOfYear
                        ) else 0

                    LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 164) + diffDays)
                    if (diffDays <= 0) {
                        diffDays = 0
                    }
                } else {
                    diffDays = 0
                }
                // Any difference of one day or more marks the row invalid, so only a same-day
                // install keeps it true.
                if (diffDays >= 1) {
                    isValid = false
                }
                cache.value = isValid
                cache.time = System.currentTimeMillis()
            } else {
                // The cached value must be a Boolean, otherwise the cast throws.
                isValid = (cache.get() as Boolean?)!!
            }
            // The output is true or false, a decoded separator, the formatted install date and
            // ')'.
            return StringBuilder().append(isValid).append(
                StringDecoder.decode(
                    byteArrayOf(),
                    117
                )
            ).append(
                dateText
            ).append(')')
                .toString()
        }
    }

    class VersionNameItem : LoadableListItem(
        title = StringCipher.decode(
            byteArrayOf(),
            172
        )
    ) {

        /**
         * Each router value falls back to its own decoded text if reading it throws.
         */
        override suspend fun load(): CharSequence {
            val name =
                runCatching { RouterService.getVersion() }.getOrDefault(
                    StringDecoder.decode(
                        byteArrayOf(),
                        87
                    )
                )
            val args = runCatching { RouterService.name }.getOrDefault(
                StringDecoder.decode(
                    byteArrayOf(),
                    219
                )
            )
            // Calling toString on the nullable chain yields "null" when the holder, the SDK config
            // or the device id is missing.
            val config =
                ConfigRepository.instance.configHolder?.getSdkConfig()?.getDeviceId()
                    .toString()
            return name + StringCipher.decode(
                byteArrayOf(),
                61
            ) + args + StringCipher.decode(
                byteArrayOf(),
                19
            ) + config + ']'
        }
    }
}
