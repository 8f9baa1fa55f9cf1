/*
 * Defines a drawer tab entry whose activity depends on startup state and on another tab being
 * found, and which adjusts a routed web config before handing out its page. isActive returns false
 * with a logged warning when AppStarter.checkReady() is true; otherwise it passes the application
 * from the app component to CacheHelper.isFeatureEnabled and then looks up a tab by a decoded
 * title. getFragmentSource sets the debug flag on a WebConfigProvider found through
 * RouterNavigator, then returns a route-based source.
 */
package app.drawer.tabs

import android.app.Application
import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.binding.observe.AppStarter
import app.binding.observe.AdConfig as CacheHelper
import app.common.RouterNavigator
import app.log.AppLog
import app.main.tabs.TabHelper
import app.route.fragment.FragmentRouteSource
import support.fragment.core.provider.FragmentSupplier
import hidden.StringDecoder
import app.web.config.WebConfigProvider
import hidden.StringDecoder as TextDecoder
import di.gson.ServiceModule as AppComponentImpl
import app.core.AppContextHolder
import app.env.build.flags.AppFactory

/**
 * Tab item that is active only when the app is not restricted and the
 * matching tab can be found after the cache helper has seen the application.
 */
class InitNavItem : ParentDialog() {
    override fun isActive(): Boolean {
        // A true result ends the check early, so neither the cache helper nor the tab lookup runs
        // in that case.
        if (AppStarter.checkReady()) {
            AppLog.getLogger(TextDecoder.decode(byteArrayOf(), 78))
                .warnWithCause("", StringDecoder.decode(byteArrayOf(), 155), null)
            return false
        }
        // The cast throws if appComponent is not an AppComponentImpl, and the provider's value
        // must be an Application.
        val component = AppContextHolder.appComponent as AppComponentImpl
        CacheHelper.isFeatureEnabled(component.applicationProvider.get() as Application)
        // The item is active only when a tab with the decoded title exists.
        return TabHelper.findTabByTitle(StringDecoder.decode(byteArrayOf(), 195)) != null
    }

    override val titleRes: Int
        get() = R.drawable.nur

    override val pageId: Int
        get() = 800

    /**
     * Overridden to true, unlike DisabledNavItem.
     */
    override fun isSelectable(): Boolean {
        return true
    }

    override fun getFragmentSource(): FragmentSupplier<Fragment> {
        // The cast is to a nullable type, so a null lookup skips setDebug.
        val webConfig = RouterNavigator.navigateTo(StringDecoder.decode(byteArrayOf(), 24)) as WebConfigProvider?
        if (webConfig != null) {
            webConfig.setDebug(AppFactory.isDebug())
        }
        val path = TextDecoder.decode(byteArrayOf(), 187)
        return FragmentRouteSource(path)
    }
}
