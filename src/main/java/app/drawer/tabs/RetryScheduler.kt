/*
 * Defines a drawer page entry with page id 201 that routes its content through a
 * FragmentRouteSource, emits a Logger event from reportState and is active only when a config flag
 * is set.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import hidden.StringDecoder as StringCipher
import app.config.store.ConfigRepository
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder
import support.fragment.core.provider.FragmentSupplier
import app.event.listener.Logger

class RetryScheduler : PageItem() {
    override val key: String
        get() = tag.takeIf { !it.isNullOrEmpty() } ?: StringDecoder.decode(byteArrayOf(), 214)
    override val titleRes: Int
        get() = R.drawable.wx9
    override val pageId: Int
        get() = 201

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>? {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 20))
    }

    override fun reportState() {
        // Passes the same arguments to decode as the key fallback above.
        Logger.instance.emitEvent(StringCipher.decode(byteArrayOf(), 214))
    }

    override fun isActive(): Boolean {
        // Any null along the chain, or isCcy being false, yields false.
        return ConfigRepository.configHolder?.getAConfig()?.isCcy == true
    }
}
