/*
 * Defines a drawer tab entry that is turned on or off by the current app configuration. isActive
 * reads the shared ConfigRepository holder on each call, so a change in the stored configuration
 * takes effect the next time the item is checked. The page itself is served through a decoded
 * route path, and reportState logs a fixed event.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.config.store.ConfigRepository
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import support.fragment.core.provider.FragmentSupplier
import hidden.StringDecoder
import hidden.StringDecoder as TextDecoder

/**
 * Tab item that is active only while the current configuration enables it.
 */
class GatedNavItem : PageItem() {
    /**
     * Keeps a non-empty tag as the key; only a null or empty tag uses the decoded default.
     */
    override val key: String get() {
        val t = tag
        if (t.isNullOrEmpty()) {
            return TextDecoder.decode(byteArrayOf(), 222)
        } else {
            return t
        }
    }

    /**
     * Both ?. and the null check mean a missing holder or a missing config gives false instead of
     * throwing; only a present config with isCsy set to true makes the item active.
     */
    override fun isActive(): Boolean {
        val config = ConfigRepository.configHolder
        val appConfig = config?.getAConfig()
        return appConfig != null && appConfig.isCsy
    }

    override val titleRes: Int
        get() = R.drawable.ata

    override val pageId: Int
        get() = 200

    /**
     * Null here means the page is built only from the route source below.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource(): FragmentSupplier<Fragment> {
        val path = TextDecoder.decode(byteArrayOf(), 96)
        return FragmentRouteSource(path)
    }

    override fun reportState() {
        val event = StringDecoder.decode(byteArrayOf(), 118)
        Logger.instance.emitEvent(event)
    }
}
