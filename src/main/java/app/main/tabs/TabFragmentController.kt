package app.main.tabs

import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleEventObserver
import app.main.tabs.badge.LazyHolder
import app.ui.pager.ScreenPagerAdapter
import app.common2.AppLog as LogHelper
import android.view.View
import hidden.StringDecoder as xrzsz

/**
 * Puts the host's tab items into the pager adapter and builds the TabLayout header views for them.
 * While the host lifecycle is between ON_CREATE and ON_DESTROY a local broadcast receiver is registered.
 */
class TabFragmentController(
    val host: FragmentActivity,
    val tabs: TabPagerContract,
    var enabled: Boolean = true
) : LifecycleEventObserver {

    /** The pager adapter is created on first use. */
    val adapterLazy = lazy(FragmentManagerProvider(this))

    val tabSelectedListener = TabSelectedListener(this)

    val updateReceiver = BadgeReceiver(this)

    /**
     * Selects the tab that [TabHelper] finds for [tabId]. Nothing happens if there is none.
     */
    fun selectTab(tabId: Int) {
        val tab = TabHelper.getTabByItemId(tabs.tabLayout, adapter.items, tabId)
        if (tab != null) {
            tab.select()
        }
    }

    /**
     * (Re)builds the ViewPager adapter page list and the tab headers.
     *
     * Only the *assignment* of the adapter to the ViewPager is guarded; the page list and the
     * TabLayout header views are rebuilt on every call.
     */
    fun refreshTabs() {
        LogHelper.logWarning(xrzsz.decode(byteArrayOf(), 164), xrzsz.decode(byteArrayOf(), 116))
        val tabItems = tabs.tabItems
        if (tabItems.isNullOrEmpty()) {
            LogHelper.logInfo(
                xrzsz.decode(byteArrayOf(), 113),
                xrzsz.decode(byteArrayOf(), 49)
            )
            return
        }
        LogHelper.logWarning(xrzsz.decode(byteArrayOf(), 47), xrzsz.decode(byteArrayOf(), 41))
        // Ensure every active tab item has a fragment. If creating it fails, the fragment stays null
        // and the item is left out of the pager below.
        tabItems.forEach { tabItem ->
            if (!tabItem.isActive()) {
                LogHelper.logWarning(
                    xrzsz.decode(byteArrayOf(), 141),
                    xrzsz.decode(byteArrayOf(), 92) + tabItem.tag +
                        xrzsz.decode(byteArrayOf(), 137)
                )
                return@forEach
            }
            if (tabItem.fragment == null) {
                val fragment = try {
                    // Use createFragment() if it returns one, otherwise fragmentSource
                    tabItem.createFragment() ?: tabItem.getFragmentSource()?.get()
                }catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                tabItem.fragment = fragment
            }
        }
        LogHelper.logWarning(
            xrzsz.decode(byteArrayOf(), 224),
            xrzsz.decode(byteArrayOf(), 66)
        )
        val toggleTabs = tabItems.filter { it.isActive() && it.fragment != null }.toMutableList()
        LogHelper.logWarning(
            xrzsz.decode(byteArrayOf(), 175),
            xrzsz.decode(byteArrayOf(), 72) + toggleTabs.size
        )

        // 1) Attach the adapter to the ViewPager if it has none yet.
        if (tabs.viewPager.adapter == null) {
            tabs.viewPager.adapter = adapter
        }
        // 2) Replace the adapter's page list with the new list every time.
        adapter.items.clear()
        if (toggleTabs.isNotEmpty()) {
            adapter.items.addAll(toggleTabs)
        }
        adapter.notifyDataSetChanged()
        // 3) Rebuild the TabLayout header views so they match the new list.
        LogHelper.logWarning(
            xrzsz.decode(byteArrayOf(), 152),
            xrzsz.decode(byteArrayOf(), 34) + tabs.tabLayout.tabCount
        )
        val tabCount = tabs.tabLayout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val tab =  tabs.tabLayout.getTabAt(i) ?: continue
                val tabItem = adapter.items[i]
                val tabContentView = LazyHolder.instanceLazy.value.instanceProvider.value.apply(host, tab, tabItem)
                val logTag = xrzsz.decode(byteArrayOf(), 8)
                val builder = StringBuilder()
                xrzsz.appendDecoded(byteArrayOf(), 186, builder, i)
                LogHelper.logWarning(
                    logTag,
                    builder.append(xrzsz.decode(byteArrayOf(), 212)).append(tabItem.tag).toString()
                )
                tab.setText(tabItem.tag)
                tab.customView = tabContentView as View?
            }
        }
        tabs.refreshTabs()
        LogHelper.logWarning(
            xrzsz.decode(byteArrayOf(), 69),
            xrzsz.decode(byteArrayOf(), 71)
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_CREATE){
            LogHelper.logWarning(xrzsz.decode(byteArrayOf(), 29), xrzsz.decode(byteArrayOf(), 101))
            val filter = IntentFilter().apply {
                addAction(xrzsz.decode(byteArrayOf(), 226))
            }

            LocalBroadcastManager.getInstance(host)
                .registerReceiver(updateReceiver, filter)
        }
        else if(event == Lifecycle.Event.ON_DESTROY) {
            LogHelper.logWarning(
                xrzsz.decode(byteArrayOf(), 222),
                xrzsz.decode(byteArrayOf(), 152)
            )
            LocalBroadcastManager.getInstance(host)
                .unregisterReceiver(updateReceiver)
        }
    }

    val adapter: ScreenPagerAdapter
        get() = adapterLazy.value

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            xrzsz.decode(byteArrayOf(), 116)
        }
    }

}
