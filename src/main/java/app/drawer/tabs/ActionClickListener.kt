/*
 * Defines a drawer page entry with page id 802 that is not selectable, routes its content through
 * a FragmentRouteSource built from a decoded string, and emits a Logger event when asked to report
 * state.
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

class ActionClickListener : PageItem() {
    override val key: String
        get() = tag.takeIf { !it.isNullOrEmpty() } ?: StringDecoder.decode(byteArrayOf(), 81)
    override val titleRes: Int
        get() = R.drawable.u1y
    override val pageId: Int
        get() = 802

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>? {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 89))
    }

    override fun isSelectable(): Boolean = false

    override fun reportState() {
        Logger.instance.emitEvent(StringCipher.decode(byteArrayOf(), 151))
    }
}
