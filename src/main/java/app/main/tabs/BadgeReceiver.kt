/*
 * Listens for a broadcast carrying tab badge state and applies it to the matching tab of the host
 * controller. onReceive checks the action against a decoded constant and reads three extras: an
 * item id, a red-point flag and a count. It then finds the tab through TabHelper, using the host's
 * tab layout and adapter items. Finally it sets the badge on the tab's custom view, but only when
 * that view is a BadgeView.
 */
package app.main.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.main.tabs.badge.BadgeView
import app.common2.AppLog as LogHelper
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class BadgeReceiver(val host: TabFragmentController) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        val action = intent.action
        LogHelper.logWarning(
            StringDecoder.decode(byteArrayOf(), 116),
            StringDecoder.decode(byteArrayOf(), 204) + action
        )
        if (action == TextDecoder.decode(byteArrayOf(), 63)) {
            val itemId = intent.getIntExtra(
                StringDecoder.decode(byteArrayOf(), 241),
                -1
            )

            val showRedpoint = intent.getBooleanExtra(
                TextDecoder.decode(byteArrayOf(), 48), false
            )

            val badge = intent.getIntExtra(
                TextDecoder.decode(byteArrayOf(), 162),
                -1
            )

            LogHelper.logWarning(
                StringDecoder.decode(byteArrayOf(), 31),
                TextDecoder.decode(byteArrayOf(), 49) + showRedpoint + StringDecoder.decode(byteArrayOf(), 121)
                        + badge
            )

            // A positive count shows a number; zero or the -1 default falls back to the red-point
            // flag. So badge 3 sets 3, while badge 0 with the flag true shows only a dot.
            if (badge > 0) {
//                获得主TabFragmentController的tabs
                val selectedTab = TabHelper.getTabByItemId(host.tabs.tabLayout, host.adapter.items, itemId)
                // An id with no matching tab, such as the -1 default, is logged and the broadcast
                // is ignored.
                if (selectedTab == null) {
                    LogHelper.logWarning(
                        StringDecoder.decode(byteArrayOf(), 3),
                        StringDecoder.decode(byteArrayOf(), 223) + itemId
                    )
                    return
                }
                val customView = selectedTab.customView
                // Custom views of any other type are left unchanged.
                if (customView is BadgeView) customView.setBadge(badge)
            } else {
                val selectedTab = TabHelper.getTabByItemId(host.tabs.tabLayout, host.adapter.items, itemId)
                if (selectedTab == null) {
                    LogHelper.logWarning(
                        StringDecoder.decode(byteArrayOf(), 247),
                        TextDecoder.decode(byteArrayOf(), 136) + itemId
                    )
                    return
                }
                val customView = selectedTab.customView
                if(customView is BadgeView) customView.setBadge(showRedpoint)
            }
        }
    }
}
