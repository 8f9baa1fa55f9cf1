/*
 * Defines an open, non-selectable drawer page entry with page id 4, routed through a
 * FragmentRouteSource and emitting a Logger event on reportState; isActive reports true only when
 * AppStarter.checkReady is false and TabHelper finds a tab by a decoded title.
 */
package app.drawer.tabs

import android.app.Application
import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.binding.observe.AppStarter
import app.binding.observe.AdConfig as CacheHelper
import hidden.StringDecoder as StringCipher
import app.core.AppContextHolder
import app.event.listener.Logger
import app.log.AppLog
import app.main.tabs.TabHelper
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder
import di.gson.ServiceModule
import support.fragment.core.provider.FragmentSupplier

open class ParentDialog : PageItem() {
    override val key: String
        get() = tag.takeIf { !it.isNullOrEmpty() } ?: StringDecoder.decode(byteArrayOf(), 212)
    override val titleRes: Int
        get() = R.drawable.nur
    override val pageId: Int
        get() = 4

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>? {
        return FragmentRouteSource(StringCipher.decode(byteArrayOf(), 10))
    }

    override fun isSelectable(): Boolean = false

    override fun reportState() {
        Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 104))
    }

    override fun isActive(): Boolean {
        // A true checkReady result logs a warning and leads to false.
        if (AppStarter.checkReady()) {
            AppLog.getLogger(StringCipher.decode(byteArrayOf(), 141)).warnWithCause(
                "", StringDecoder.decode(byteArrayOf(), 209), null)
        } else {
            // Either cast throws ClassCastException if appComponent is not a ServiceModule or the
            // supplied object is not an Application.
            CacheHelper.isFeatureEnabled((AppContextHolder.appComponent as ServiceModule).application.get() as Application)
            // A null lookup result means the method returns false.
            if (TabHelper.findTabByTitle(StringDecoder.decode(byteArrayOf(), 139)) != null) {
                return true
            }
        }
        return false
    }
}
