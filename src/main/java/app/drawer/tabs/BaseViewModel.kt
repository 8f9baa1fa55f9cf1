/*
 * Defines a non-selectable drawer page entry with page id 40006; its content comes from a
 * FragmentRouteSource over a decoded string, and reportState emits a decoded event name through
 * Logger.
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

class BaseViewModel : PageItem() {
    override val key: String
        get() = tag.takeIf { !it.isNullOrEmpty() } ?: StringCipher.decode(byteArrayOf(), 182)
    override val titleRes: Int
        get() = R.drawable.rcw
    override val pageId: Int
        get() = 40006

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>? {
        return FragmentRouteSource(StringCipher.decode(byteArrayOf(), 34))
    }

    override fun isSelectable(): Boolean = false

    override fun reportState() {
        Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 114))
    }
}
