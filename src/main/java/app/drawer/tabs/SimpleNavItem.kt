/*
 * Defines a drawer tab entry that opens its page by route path and logs a fixed event when asked
 * to report its state. Its key prefers a non-empty tag over the decoded default.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import support.fragment.core.provider.FragmentSupplier
import hidden.StringDecoder
import hidden.StringDecoder as TextDecoder

/**
 * Tab item whose page is resolved through a [FragmentRouteSource].
 */
class SimpleNavItem : PageItem() {
    /**
     * The decoded default is returned only when tag is null or empty.
     */
    override val key: String get() {
        val t = tag
        if (t.isNullOrEmpty()) {
            return TextDecoder.decode(byteArrayOf(), 163)
        } else {
            return t
        }
    }

    /**
     * Shares this drawable with ExternalNavItem; the two differ in pageId and in their keys and
     * routes.
     */
    override val titleRes: Int
        get() = R.drawable.rcw

    override val pageId: Int
        get() = 102

    /**
     * Returning null routes page creation through getFragmentSource.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource(): FragmentSupplier<Fragment> {
        val path = TextDecoder.decode(byteArrayOf(), 230)
        return FragmentRouteSource(path)
    }

    override fun reportState() {
        val event = StringDecoder.decode(byteArrayOf(), 18)
        Logger.instance.emitEvent(event)
    }
}
