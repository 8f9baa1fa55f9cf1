/*
 * Coordinates a storage permission request and the screens shown around it, with a subclass
 * supplying the DialogConfig through createConfig. config caches that object, and its code and
 * subtitle feed the code lists, the navigation extra and the logged event. checkAndRequest either
 * grants at once or goes through requestWithScopedStorage, which picks an Android R+ route or a
 * legacy route; a granted result goes to recordGrant, which hands the pending codes to store and
 * then calls markShown. The show and dismiss methods either place a fragment into the caller's
 * ViewGroup or forward to store.
 */
package app.permission.base

import android.content.Context
import android.easy.simpler.rightists.R
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics.IdPairComparator
import app.settings2.base.CacheHub
import app.settings2.base.IdPair
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder as ByteStringDecoder
import app.info.FragmentNavigator
import app.common.gate.ContentGate
import app.settings2.AppSettings
import app.dialog.config.ChannelGroup
import app.dialog.config.DialogConfig
import app.dialog.config.HostAction
import app.dialog.config.ParcelPayload
import app.dialog.config.SectionDescriptor
import app.event.listener.Logger
import app.result.ui.list.RecommendFragment as ActionFragment
import app.result.ui.main.LottieHeaderFragment as ExitFragment
import app.result.ui.main.ResultFragment
import app.result.ui.list.SectionListFragment as ScopedFragment
import app.media.model.Consumer2
import app.analytics.storage.EventReporter
import app.permission.request.LaunchConfig
import app.sysinfo.BooleanCallback
import app.sysinfo.ScopedStorageUtils
import app.ui.base.mvvm.BaseFragment
import app.ui.dialog.click.BooleanCallbackLambda
import app.ui.dialog.click.BooleanResultLambda
import app.ui.dialog.click.PermissionResultLambda
import app.ui.dialog.click.isPermissionGranted
import app.ui.dialog.click.requestPermission
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder

abstract class BasePermissionHelper {
    
    var lastShownTime: Long = 0L
    var requestTag: String = ByteStringDecoder.decode(byteArrayOf(), 145)
    
    val store: BoostDelegate = BoostFragment()
    
    /**
     * Holds the pending codes last passed to store; recordGrant overwrites it on each grant.
     */
    var state = ContentFrameBinding.DEFAULT
    var selectedIds: List<Int> = ArrayList()
    /**
     * Set by showByTypeWithState to 201 when pending codes exist, otherwise 202; it stays 0 until
     * that method shows its fragment.
     */
    var stateCode = 0
    
    abstract fun createConfig(): DialogConfig
    
    var cachedConfig: DialogConfig? = null
    
    /**
     * Calls createConfig only on the first read and reuses the result afterwards; setting
     * cachedConfig to null makes the next read build a new one.
     */
    val config: DialogConfig
        get() {
            var current = cachedConfig
            if (current == null) {
                current = createConfig()
                cachedConfig = current
            }
            return current
        }
    
    open fun shouldUseFragment(): Boolean = false
    
    open fun createHandler(): SectionDescriptor? = null
    
    /**
     * Reports only what the callback set before checkAndRequest returned, so a result delivered
     * later through a fragment or navigation request leaves this at false.
     */
    open fun checkPermissionGranted(context: Context): Boolean {
        var granted = false
        checkAndRequest(context) { result ->
            granted = result
        }
        return granted
    }
    
    open fun showWithCallback(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: Consumer2<in Boolean>
    ) {
        store.show(activity, group, callback)
    }
    
    open fun showByType(activity: FragmentActivity, group: ViewGroup, type: HostAction) {
        // Chooses by ordinal: 0, 1 and 2 each map to a fragment, and any other ordinal shows
        // nothing. The fragment replaces content in the container whose id is group.id.
        val fragment: Fragment? = when (type.ordinal) {
            0 -> ResultFragment()
            1 -> ExitFragment()
            2 -> ActionFragment()
            else -> null
        }
        fragment?.let {
            FragmentNavigator.showFragment(
                fragmentManager = activity.supportFragmentManager,
                fragmentTo = it,
                contentViewId = group.id
            )
        }
    }
    
    open fun showByTypeWithState(activity: FragmentActivity, group: ViewGroup, type: HostAction) {
        // When the gate says to skip, nothing is shown and stateCode keeps its previous value.
        val fragment: ScopedFragment? = if (ContentGate.shouldSkipContent()) {
            null
        } else {
            stateCode = if (getPendingCodes()!!.isNotEmpty()) {
                201
            } else {
                202
            }
            ScopedFragment()
        }
        
        fragment?.let {
            FragmentNavigator.showFragment(
                fragmentManager = activity.supportFragmentManager,
                fragmentTo = it,
                contentViewId = group.id
            )
        }
    }
    
    open fun dismissWithCallback(activity: FragmentActivity, group: ViewGroup, callback: Consumer2<in Boolean>) {
        store.dismiss(activity, group, callback)
    }
    
    open fun showDefault(activity: FragmentActivity, group: ViewGroup, callback: Consumer2<in Boolean>) {
        store.showDefault(activity, group, callback)
    }
    
    open fun getIconRes(): Int = R.drawable.ihk
    
    open fun getPermissionCodes(): List<Int>? {
        // Mode ordinals 0 and 2 give eleven fixed codes plus config.code, and ordinal 1 gives five
        // plus config.code. getPendingCodes drops these codes, so they are never treated as
        // pending.
        return when (CloseClickListener.getCurrent().mode.ordinal) {
            0, 2 -> {
                arrayListOf(
                    17,
                    27,
                    28,
                    29,
                    32,
                    30,
                    31,
                    34,
                    37,
                    38,
                    36,
                    config.code
                )
            }
            1 -> {
                arrayListOf(
                    17,
                    20,
                    18,
                    28,
                    29,
                    config.code
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    
    /**
     * Collects each IdPair whose code is a key in the cache, adding each pair once, then sorts
     * them with IdPairComparator. A pair is kept only if its code is not in getPermissionCodes and
     * its entry was last shown at least 180000 ms ago. For example, an entry shown 100000 ms ago
     * is skipped, while one shown 200000 ms ago is returned.
     */
    open fun getPendingCodes(): List<Int>? {
        val store = CacheHub.instance().cacheSet.value!!
        val matchedPairs = ArrayList<IdPair>()
        
        store.store().asMap().entries.forEach { entry ->
            val key = entry.key
            store.idPairs.forEach { idPair ->
                if (idPair.code == key && !matchedPairs.contains(idPair)) {
                    matchedPairs.add(idPair)
                }
            }
        }
        
        val pendingCodes = ArrayList<Int>()
        matchedPairs.sortedWith(IdPairComparator()).forEach { pair ->
            val cacheEntry = store.store().get(pair.code)
            if (cacheEntry != null) {
                // This is recomputed for every pair, so a mode change during the loop would take
                // effect part way through.
                val permissionCodes = getPermissionCodes()
                if (permissionCodes?.contains(pair.code) != true) {
                    val elapsedTime = System.currentTimeMillis() - cacheEntry.lastShownTime
                    if (elapsedTime >= 180000L) {
                        pendingCodes.add(pair.code)
                    }
                }
            }
        }
        return pendingCodes
    }
    
    /**
     * Logs an event carrying config.subtitle, then stamps config.delayMillis with the current time
     * and asks the settings to refresh if stale. The map is cleared only after the event call has
     * received it.
     */
    fun markShown(id: String? = null) {
        val description = config.subtitle
        val target = TextFormatter.buildMap(byteArrayOf(), 245, description)
        target[StringDecoder.decode(byteArrayOf(), 108)] = description
        Logger.instance.emitEventWithParams(
            StringDecoder.decode(byteArrayOf(), 177),
            target
        )
        target.clear()
        config.delayMillis = System.currentTimeMillis()
        AppSettings.instance.value.refreshIfStale()
    }
    
    /**
     * When shouldUseFragment is false, the method grants at once, records the grant and invokes
     * function, which must then be non-null. Otherwise, a caller that is not a FragmentActivity
     * gets false, and the rest is resolved by requestWithScopedStorage.
     */
    open fun checkAndRequest(context: Context, function: ((Boolean) -> Unit)?): Boolean {
        var result = false
        // Wraps the caller's callback so that every granted result calls recordGrant before
        // function runs, whichever route delivers it.
        val onResult: (Boolean) -> Unit = { granted ->
            if (granted) {
                result = true
                recordGrant(context)
            }
            function?.invoke(granted)
        }
        
        if (shouldUseFragment()) {
            if (context is FragmentActivity) {
                requestWithScopedStorage(context, onResult)
            } else {
                onResult(false)
            }
        } else {
            result = true
            recordGrant(context)
            function!!.invoke(true)
        }
        return result
    }
    
    private fun requestWithScopedStorage(
        activity: Any,
        callback: (Boolean) -> Unit
    ) {
        val consumer = GrantCallback(callback)
        // Accepts a Fragment or a FragmentActivity as the host; any other host gets false and no
        // tracking event.
        val context = if (activity is Fragment) {
            activity.requireContext()
        } else if (activity is FragmentActivity) {
            activity
        } else {
            consumer.accept(false)
            return
        }
        
        if (ScopedStorageUtils.isAndroidROrLater) {
            handleAndroidR(context, consumer)
        } else {
            if (activity is Fragment) {
                handleLegacyFragment(activity, consumer)
            } else if (activity is FragmentActivity) {
                handleLegacyActivity(activity, consumer)
            } else {
                consumer.accept(false)
                return
            }
        }
        // Tracked after either route has started, not after the result arrives.
        EventReporter.track(StringDecoder.decode(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 118))
    }
    
    /**
     * An already persisted URI permission grants at once. Otherwise the callback is stored in the
     * shared ScopedStorageUtils.permissionCallback slot, where a later request replaces it, and an
     * ARouter route is opened with config.subtitle as an extra.
     */
    private fun handleAndroidR(context: Context, consumer: GrantCallback) {
        if (ScopedStorageUtils.hasPersistedUriPermission(context)) {
            consumer.accept(true)
            return
        }
        
        val resultLambda = PermissionResultLambda(consumer)
        if (ScopedStorageUtils.hasPersistedUriPermission(context)) {
            resultLambda.invoke(true)
        } else {
            val bool = BooleanCallback(resultLambda)
            ScopedStorageUtils.permissionCallback = bool
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 144))
                .withString(StringDecoder.decode(byteArrayOf(), 69), 
                    config.subtitle)
                .navigation()
        }
    }
    
    /**
     * Before Android R the fragment's own runtime check decides the result; if it fails, the
     * request runs on the child fragment manager so that it is tied to this fragment.
     */
    private fun handleLegacyFragment(fragment: Fragment, consumer: GrantCallback) {
        val lambda = BooleanResultLambda(consumer)
        val ctx = fragment.requireContext()
        if (isPermissionGranted(ctx)) {
            lambda.invoke(true)
        } else {
            val config = LaunchConfig(fragment)
            requestPermission(
                fragmentManager = fragment.childFragmentManager,
                config = config,
                resultCallback = lambda
            )
        }
    }
    
    /**
     * Uses the activity's support fragment manager, and tracks the activity's string form only
     * when a request was actually started.
     */
    private fun handleLegacyActivity(activity: FragmentActivity, consumer: GrantCallback) {
        val bool = BooleanCallbackLambda(consumer)
        if (isPermissionGranted(activity)) {
            bool.invoke(true)
        } else {
            val config = LaunchConfig(activity)
            requestPermission(
                fragmentManager = activity.supportFragmentManager,
                config = config,
                resultCallback = bool
            )
            EventReporter.track(StringDecoder.decode(byteArrayOf(), 204), activity.toString())
        }
    }
    
    /**
     * Builds a ParcelPayload from config.code and the current pending codes, saves those codes in
     * selectedIds, and passes the payload to store before markShown updates config.delayMillis.
     */
    fun recordGrant(context: Context) {
        val description = config.code
        val permissionCodes = getPendingCodes()!!
        selectedIds = permissionCodes
        val name = StringDecoder.decode(byteArrayOf(), 29)
        val type = ByteStringDecoder.decode(byteArrayOf(), 29)
        val format = ByteStringDecoder.decode(byteArrayOf(), 7)
        
        val payload = ParcelPayload(
            code = description,
            values = permissionCodes,
            title = name,
            subtitle = type,
            summary = format
        )
        store.prepare(context, payload)
        markShown()
    }
    
    /**
     * Returns whatever store supplies; nothing is cached here.
     */
    open fun getBridge(): ChannelGroup? = store.bridge()
}
