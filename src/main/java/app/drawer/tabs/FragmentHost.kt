/*
 * Defines a drawer page entry with page id 50001 that keeps the inherited selectability, routes
 * its content through a FragmentRouteSource and emits a Logger event from reportState.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import hidden.StringDecoder as StringCipher
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder
import support.fragment.core.provider.FragmentSupplier

class FragmentHost : PageItem() {
    override val key: String
        get() = tag.takeIf { !it.isNullOrEmpty() } ?: StringCipher.decode(byteArrayOf(), 229)
    override val titleRes: Int
        get() = R.drawable.kg_
    override val pageId: Int
        get() = 50001

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>? {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 60))
    }

    override fun reportState() {
        Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 53))
    }
}
