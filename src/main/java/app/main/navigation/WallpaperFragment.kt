/*
 * Builds a home screen that lists tool entries, an ad slot and fixed tools in a RecyclerView, with
 * a header and a live wallpaper switch. observeData reads stored items from the repository and
 * keeps them only when their stored time falls on today's calendar day. It then drops items whose
 * remote feature switch is off, appends the ad and fixed entries, and publishes the result to
 * viewModel.items for ItemsObserver. Feature item clicks either go through the reward flow or go
 * straight to the view model, and shortcut clicks open the shortcut service. initData sets up the
 * header and sets the wallpaper icon, with wallpaperApplied tracking the icon state.
 */
package app.main.navigation

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.easy.simpler.rightists.R
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager as AdLoader
import app.context.getAppContext
import app.ui.base.ClickDispatcher as BaseItemBinder
import app.ui.base.mvvm.BaseFragment
import com.app.common.reward.gate.RewardHelper
import app.lifecycle.observe.ViewClicks as ClickUtils
import app.list.adapter.ItemAdapter as AdItemBinder
import app.list.state.ItemState as AdItem
import com.app.ui.home.databinding.WallpaperBinding
import app.parcel.model.ItemRecord as FeatureItem
import com.app.ui.home.model.ShortcutItem
import com.app.ui.home.navigation.binder.FeatureItemBinder
import com.app.ui.home.navigation.binder.ShortcutItemBinder
import app.util2.DebugLog as EventLogger
import app.util2.ImageOptions as ImageLoadConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drakeet.multitype.MultiTypeAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.sdk.lib.core.AppStatus
import com.sdk.lib.core.config.remote.manager.ConfigManager
import com.sdk.lib.service.ServiceRegistry
import com.sdk.lib.service.shortcut.ShortcutService
import com.tencent.mmkv.MMKV
import hidden.StringDecoder as StringAppender
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import app.main.navigation.NavigationViewModel as WallpaperViewModel
import app.main.navigation.SettingsViewModelFactory as WallpaperViewModelFactory
import app.main.navigation.ListChangeObserver as ItemsObserver
import app.main.navigation.ItemChangeObserver as StatusObserver
import app.main.navigation.WallpaperToggleLambda as WallpaperToggleAction
import app.main.navigation.ClickActionListener as WallpaperClickListener
import app.main.navigation.ShowDialogLambda as ItemUnlockAction
import app.main.navigation.CallbackConsumer as UnlockCallback

class WallpaperFragment : BaseFragment<WallpaperBinding, WallpaperViewModel>() {

    companion object {
        const val DEFAULT_MODE = 0

        init {
            // Runs once when the class is first loaded, and the returned value is discarded.
            StringCipher.decode(byteArrayOf(), 188)
        }
    }

    // Adapter with one binder per list item type
    @JvmField
    val typeRegistryLazy: Lazy<MultiTypeAdapter> = lazy {
        // The adapter is built on the first read of typeRegistry, not when the fragment is
        // created. Because it calls requireActivity and viewModel, reading it before the fragment
        // is attached and its view model created throws.
        val adapter = MultiTypeAdapter()
        val featureBinder = FeatureItemBinder()
        featureBinder.listener = itemClickListener
        val shortcutBinder = ShortcutItemBinder()
        shortcutBinder.listener = itemMenuListener
        adapter.register(FeatureItem::class, featureBinder)
        adapter.register(ShortcutItem::class, shortcutBinder)
        val activity = requireActivity()
        // The cast is needed so that register accepts this binder under the AdItem type.
        adapter.register(AdItem::class, AdItemBinder(activity, viewModel.itemSource) as com.drakeet.multitype.ItemViewBinder<AdItem, *>)
        adapter
    }

    @JvmField
    var wallpaperApplied: Boolean = false

    override fun createViewModel(): WallpaperViewModel {
        // The activity is used as the store, so every fragment in the same activity gets this same
        // view model instance.
        return ViewModelProvider(requireActivity(), WallpaperViewModelFactory()).get(WallpaperViewModel::class.java)
    }

    override fun getLayoutId2(): Int {
        return R.layout.zpi
    }

    override fun initView() {
        requireActivity()
        AdLoader.instance.preload(StringDecoder.decode(byteArrayOf(), 192))

        val text = getAppContext().getText(R.string.app_name)
        binding.titleView.text = StringCipher.decode(byteArrayOf(), 49) + text
        binding.actionView.visibility = View.VISIBLE
        // The placeholder and error use the same drawable, so the icon shows ggk while loading and
        // also if the load fails.
        val requests = Glide.with(binding.iconView) as RequestManager
        val request = requests.asDrawable().load("")
            .placeholder(R.drawable.ggk)
            .error(R.drawable.ggk)
        val transitionOptions = DrawableTransitionOptions().transition(DrawableCrossFadeFactory.Builder().build())
        request.transition(transitionOptions)
            .apply(ImageLoadConfig.createRequestOptions())
            .into(binding.iconView)
    }

    override fun observeData() {
        super.observeData()
        EventLogger.log(StringCipher.decode(byteArrayOf(), 160), StringCipher.decode(byteArrayOf(), 218))
        // Both observers are bound to the view lifecycle and stop when the view is destroyed. The
        // list assigned at the end of this method is delivered through ItemsObserver.
        viewModel.items.observe(viewLifecycleOwner, ItemsObserver(this))

        viewModel.statusCode.observe(viewLifecycleOwner, StatusObserver(this))
        val viewModel = this.viewModel
        requireActivity()

        // A null result means no stored items, so the list below starts empty.
        val config = viewModel.repository.implementation.load()
        val collection: Collection<FeatureItem>?
        if (config == null) {
            EventLogger.log(StringCipher.decode(byteArrayOf(), 208), StringCipher.decode(byteArrayOf(), 181))
            collection = null
        } else {
            var startTime = config.sequence
            var endTime = Date().getTime()
            // Ordering the two times keeps startTime at or before endTime, so a stored time later
            // than now is counted the same way as an earlier one.
            if (startTime >= endTime) {
                val swap = startTime
                startTime = endTime
                endTime = swap
            }
            val calendarInstance: Calendar = Calendar.getInstance()
            val calendarInstance1: Calendar = Calendar.getInstance()
            calendarInstance.setTimeInMillis(startTime)
            calendarInstance1.setTimeInMillis(endTime)
            // Calendar field 1 is the year, 6 the day of the year
            val h = calendarInstance.get(1)
            val X = calendarInstance1.get(1)
            // Number of days between the stored time and now
            val overlapDays = if (X > h) {
                val h_day = calendarInstance.get(6)
                val X_day = calendarInstance1.get(6)
                var difference = 0
                for (i in h..X) {
                    if (i == h) {
                        difference += if (GregorianCalendar().isLeapYear(h)) {
                            (366 - h_day)
                        } else {
                            (365 - h_day)
                        }
                    } else if (i == X) {
                        difference += X_day
                    } else {
                        difference += if (GregorianCalendar().isLeapYear(h)) {
                            366
                        } else {
                            365
                        }
                    }
                }
                difference
            } else if (X == h) {
                val X_day = calendarInstance1.get(6)
                val h_day = calendarInstance.get(6)
                X_day - h_day
            } else {
                0
            }

            // Stored items survive only when the day count is 0, meaning the stored time and now
            // share a calendar day. Any other count logs and yields null.
            collection = if (overlapDays == 0) {
                config.items
            } else {
                EventLogger.log(StringCipher.decode(byteArrayOf(), 155), StringCipher.decode(byteArrayOf(), 33))
                null
            }
        }

        // toMutableList makes a new list, so the removals below never change config.items. A null
        // or empty collection becomes an empty list.
        val list = (if (collection.isNullOrEmpty()) ArrayList<FeatureItem>() else collection).toMutableList()
        val iterator = list.iterator()
        val remoteConfig = ConfigManager.getInstance().getRemoteConfig()
        // Drop the items whose feature is switched off in the remote config
        while (iterator.hasNext()) {
            // Codes 0 to 3 each map to one remote switch. A missing remote config or switch set
            // counts as disabled and removes the item, while any other code is always kept.
            val enabled = when (iterator.next().code) {
                0 -> remoteConfig?.getFeatureSwitches()?.isFirstToolEnabled() == true
                1 -> remoteConfig?.getFeatureSwitches()?.isSecondToolEnabled() == true
                2 -> remoteConfig?.getFeatureSwitches()?.isThirdToolEnabled() == true
                3 -> remoteConfig?.getFeatureSwitches()?.isFourthToolEnabled() == true
                else -> true
            }
            if (!enabled) {
                iterator.remove()
            }
        }

        val displayList = ArrayList<Any>()
        // pendingEvents receives only the filtered stored items, without the ad and fixed entries
        // added after it.
        viewModel.pendingEvents = list
        displayList.addAll(list)
        // The final order is the filtered items, then one ad item, then tool 4 only when AppStatus
        // is not limited, then tool 5.
        displayList.add(AdItem(StringCipher.decode(byteArrayOf(), 97)))
        val tools = ArrayList<FeatureItem>()
        if (!AppStatus.isLimited()) {
            tools.add(FeatureItem(4, StringCipher.decode(byteArrayOf(), 40)))
        }
        tools.add(FeatureItem(5, StringCipher.decode(byteArrayOf(), 21)))
        displayList.addAll(tools)

        // LiveData value may be set only on the main thread, and postValue hands the list to the
        // main thread when called from any other thread.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            viewModel.items.value = displayList
        } else {
            viewModel.items.postValue(displayList)
        }
    }

    override fun initData() {
        EventLogger.log(StringDecoder.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 57))

        // Header clicks are wired only when the decoded string equals the package name. Otherwise
        // the action view is hidden, overriding the VISIBLE set in initView.
        if (StringDecoder.decode(byteArrayOf(), 201) == requireContext().getPackageName()) {
            binding.actionView.setVisibility(View.VISIBLE)
            binding.actionView.setOnClickListener(clickListener)
            binding.iconView.setOnClickListener(clickListener)
            binding.titleView.setOnClickListener(clickListener)
        } else {
            binding.actionView.setVisibility(View.GONE)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())

        val context = context
        if (context != null) {
            val instance = WallpaperManager.getInstance(context)
            if (instance != null && Build.VERSION.SDK_INT >= 23) {
                instance.isWallpaperSupported
            }
        }
        // The wallpaper group is hidden whatever the checks above return.
        binding.wallpaperGroup.setVisibility(View.GONE)

        val fragmentContext = getContext()
        val wallpaperInfo: WallpaperInfo? =
            if (fragmentContext != null) WallpaperManager.getInstance(fragmentContext)?.wallpaperInfo else null
        // True when the live wallpaper in use is this app's own
        val isOwnWallpaper = wallpaperInfo != null && wallpaperInfo.packageName == fragmentContext?.packageName
        // A missing key reads as false, so the switch shows off until the flag has been stored as
        // true.
        val wallpaperEnabled =
            MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), 124)).decodeBool(StringDecoder.decode(byteArrayOf(), 56), false)
        // The applied icon needs both conditions: this app's own live wallpaper is active, and the
        // stored flag is true.
        if (isOwnWallpaper && wallpaperEnabled) {
            updateWallpaperIcon(true)
        } else {
            updateWallpaperIcon(false)
        }

        // The single-click helper routes taps to a toggle action that holds this fragment.
        ClickUtils.setOnSingleClick(binding.wallpaperSwitch, WallpaperToggleAction(this))
    }

    /**
     * Sets the field and the icon together so they never disagree, and callers should change the
     * state through here rather than assigning the field.
     */
    fun updateWallpaperIcon(applied: Boolean) {
        wallpaperApplied = applied
        if (applied) {
            (binding.wallpaperSwitch).setImageResource(R.drawable.vzy)
        } else {
            (binding.wallpaperSwitch).setImageResource(R.drawable.bll)
        }
    }

    val typeRegistry: MultiTypeAdapter
        get() = typeRegistryLazy.value

    @JvmField
    val itemClickListener = object : BaseItemBinder.OnItemClickListener<FeatureItem> {
        // Logs the clicked position and item before acting on it.
        override fun onItemClick(view: View, position: Int, item: FeatureItem) {
            val viewModel = this@WallpaperFragment.viewModel
            val activity = requireActivity()
            val tag = StringCipher.decode(byteArrayOf(), 194)
            val message = StringBuilder()
            StringAppender.appendWith(byteArrayOf(), 134, message, position)
            EventLogger.log(tag, message.append(StringCipher.decode(byteArrayOf(), 191)).append(item).toString())
            // Locked items are opened only after the reward flow
            if (item.level == 1) {
                // Captures the view model, activity, view, position and item, so the reward
                // callback has all it needs to act on the item later.
                val unlockAction = ItemUnlockAction(viewModel, activity, view, position, item)
                RewardHelper.showReward(activity, StringDecoder.decode(byteArrayOf(), 225), UnlockCallback(unlockAction))
            } else {
                viewModel.dispatchAction(activity, position, item)
            }
        }
    }

    @JvmField
    val itemMenuListener = object : BaseItemBinder.OnItemClickListener<ShortcutItem> {
        override fun onItemClick(view: View, position: Int, item: ShortcutItem) {
            val tag = StringCipher.decode(byteArrayOf(), 107)
            val message = StringBuilder()
            StringAppender.appendWith(byteArrayOf(), 151, message, position)
            EventLogger.log(tag, message.append(StringCipher.decode(byteArrayOf(), 250)).append(item).toString())
            // If the registry returns no service, the click only logs.
            val service = ServiceRegistry.get(StringCipher.decode(byteArrayOf(), 151)) as ShortcutService?
            if (service != null) {
                service.open(null)
            }
        }
    }

    @JvmField
    val clickListener: View.OnClickListener = WallpaperClickListener
}
