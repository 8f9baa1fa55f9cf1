package app.main.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.store.ConfigRepository
import app.main.tabs.style.PageItem
import hidden.StringDecoder as StringAppender
import hidden.StringDecoder as ByteStringDecoder
import app.common2.AppLog as LogHelper
import com.google.android.material.tabs.TabLayout
import hidden.StringDecoder
import ad.settings.TabConfig

/*
Utility object that manages tab-related logic, including
type-based lookup, tab selection by ID, and state broadcasting.
*/

object TabHelper {

    init {
        // Decoded at class load; the result is not kept.
        ByteStringDecoder.decode(byteArrayOf(), 11)
    }

    /*
    Finds a TabSetting from the current config that matches the given type.
    Searches all four configured tabs (first to fourth).
    */
    fun findTabByTitle(type: String): TabConfig.TabSetting? {

        val tabs = listOf(
            ConfigRepository.configHolder?.getCConfig()?.firstTab,
            ConfigRepository.configHolder?.getCConfig()?.secondTab,
            ConfigRepository.configHolder?.getCConfig()?.thirdTab,
            ConfigRepository.configHolder?.getCConfig()?.fourthTab
        )


        return tabs.firstOrNull { it?.type == type }

    }

    /*
    Retrieves a `TabLayout.Tab` instance that matches the provided page ID.
    Looks up the page index from the provided `pageItems` list and returns the corresponding tab.
    */
    fun getTabByItemId(tabLayout: TabLayout, pageItems: List<PageItem>, itemId: Int): TabLayout.Tab? {

        val index = pageItems.indexOfFirst { it.pageId == itemId }
        if (index < 0) {
            LogHelper.logWarning(
                StringDecoder.decode(byteArrayOf(), 239),
                ByteStringDecoder.decode(byteArrayOf(), 212) + itemId
            )
            return null
        }

        return tabLayout.getTabAt(index)

    }

    /*
    Sends a local broadcast indicating that a tab's enabled state has changed.
    Includes the tab's type and the new enabled status.
    */
    fun broadcastTabState(context: Context, tabType: Int, enabled: Boolean) {

        val tag = ByteStringDecoder.decode(byteArrayOf(), 128)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 0, builder, tabType)
        LogHelper.logWarning(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 177))
                .append(enabled).toString()
        )

        val intent = Intent(StringDecoder.decode(byteArrayOf(), 112)).apply {
            putExtra(ByteStringDecoder.decode(byteArrayOf(), 116), tabType)
            putExtra(ByteStringDecoder.decode(byteArrayOf(), 245), enabled)
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

}
