/*
 * Defines a non-selectable drawer page with page id 40004. It pairs a drawable title id with a key
 * taken from the tag or a decoded fallback, and a fragment supplier built from a decoded route.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import support.fragment.core.provider.FragmentSupplier

class DrawerTabTwo : PageItem() {

    override val titleRes: Int get() {
        return R.drawable.kkr
    }

    override val key: String get() {
        // The key falls back to the decoded string when the tag is null or empty.
        val current = tag
        return if (current.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 160) else current
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun createFragment(): Fragment? {
        // Returns null because the fragment is supplied through the route source.
        return null
    }

    override fun getFragmentSource(): FragmentSupplier<Fragment> {
        return FragmentRouteSource(StringCipher.decode(byteArrayOf(), 79))
    }

    override fun reportState() {
        // Each call logs one decoded event name through the shared Logger instance.
        Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 27))
    }

    override val pageId: Int get() {
        return 40004
    }
}
