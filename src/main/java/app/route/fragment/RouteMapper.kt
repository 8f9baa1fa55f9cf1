/*
 * Maps a TabSetting to a FragmentSupplier, as an RxJava Function step. It passes the host held by
 * the route fragment provider, together with a ConfigEntry built from the tab's sdkCode, sdkType
 * and sdkAppId, to the factory provider's create.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import ad.settings.TabConfig
import app.config.xml.model.ConfigEntry
import app.fragment.factory.FragmentFactoryProvider as FragmentConfigProvider
import app.fragment.factory.FragmentSupplier
import app.route.fragment.RouteFragmentProvider as FragmentHostHolder
import hidden.StringDecoder
import io.reactivex.rxjava3.functions.Function

class RouteMapper(
    val configProvider: FragmentConfigProvider,
    val fragmentProvider: FragmentHostHolder
) : Function<TabConfig.TabSetting, FragmentSupplier> {
    override fun apply(tab: TabConfig.TabSetting): FragmentSupplier {
        // Any Throwable from create, errors included, is rethrown as a RuntimeException with a
        // decoded message and the original as its cause.
        return try {
            configProvider.create(
                fragmentProvider.host,
                ConfigEntry(tab.sdkCode, tab.sdkType, tab.sdkAppId)
            )
        } catch (t: Throwable) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 137), t)
        }
    }
}
