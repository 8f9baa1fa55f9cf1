package app.route.fragment

import androidx.fragment.app.Fragment
import ad.settings.TabConfig
import app.config.xml.model.ConfigEntry
import com.app.module.fragment.factory.FragmentConfigProvider
import hidden.StringDecoder
import ooOOoO00.OooOo0O.OooOo0O.o00ooOo.o00OoO00_2

class RouteMapper(
    val configProvider: FragmentConfigProvider,
    val fragmentProvider: FragmentHostHolder
) : o00OoO00_2<TabConfig.TabSetting, Fragment?> {
    override fun apply(tab: TabConfig.TabSetting): Fragment? {
        return try {
            configProvider.buildFragment(
                fragmentProvider.fragmentHost,
                ConfigEntry(tab.sdkCode, tab.sdkType, tab.sdkAppId)
            )
        } catch (t: Throwable) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 137), t)
        }
    }
}
