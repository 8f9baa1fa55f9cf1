/*
 * Defines an open drawer page entry with page id 3, routed through a FragmentRouteSource and
 * logging a Logger event on reportState; its isActive result depends on AppStarter readiness and
 * on a TabHelper title lookup.
 */
package app.drawer.tabs

import android.app.Application
import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.binding.observe.AdConfig as CacheHelper
import hidden.StringDecoder as StringCipher
import app.event.listener.Logger
import app.log.AppLog
import app.main.tabs.TabHelper
import app.main.tabs.style.PageItem
import app.binding.observe.AppStarter
import app.core.AppContextHolder
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder
import di.gson.ServiceModule
import support.fragment.core.provider.FragmentSupplier

open class DialogHost : PageItem() {
    override val key: String
        get() = tag.takeIf { !it.isNullOrEmpty() } ?: StringCipher.decode(byteArrayOf(), 16)
    override val titleRes: Int
        get() = R.drawable.ijm
    override val pageId: Int
        get() = 3

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>? {
        return FragmentRouteSource(StringCipher.decode(byteArrayOf(), 147))
    }

    override fun reportState() {
        Logger.instance.emitEvent(StringCipher.decode(byteArrayOf(), 28))
    }

    override fun isActive(): Boolean {
        // If checkReady returns true, only a warning is logged and the method returns false.
        if (AppStarter.checkReady()) {
            AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 171)).warnWithCause(
                "", StringCipher.decode(byteArrayOf(), 148), null)
        } else {
            // Either cast throws ClassCastException if appComponent is not a ServiceModule or the
            // supplied object is not an Application.
            CacheHelper.isFeatureEnabled((AppContextHolder.appComponent as ServiceModule).application.get() as Application)
            // Returns true only when the lookup finds a tab; a null result falls through to false.
            if (TabHelper.findTabByTitle(StringDecoder.decode(byteArrayOf(), 112)) != null) {
                return true
            }
        }
        return false
    }
}
