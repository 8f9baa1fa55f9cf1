/*
 * Defines a drawer tab entry that serves its page through a route path and logs a fixed event on
 * reportState. Like the other items here, it derives its key from tag when one is set.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import support.fragment.core.provider.FragmentSupplier
import hidden.StringDecoder

/**
 * Tab item whose page is resolved through a [FragmentRouteSource].
 */
class LinkNavItem : PageItem() {
    /**
     * A null or empty tag makes the key fall back to the decoded constant; any other tag is
     * returned as it is.
     */
    override val key: String get() {
        val t = tag
        if (t.isNullOrEmpty()) {
            return StringDecoder.decode(byteArrayOf(), 22)
        } else {
            return t
        }
    }

    override val titleRes: Int
        get() = R.drawable.exp

    override val pageId: Int
        get() = 1500

    /**
     * Returns null so callers must use getFragmentSource for the page.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource(): FragmentSupplier<Fragment> {
        val path = StringDecoder.decode(byteArrayOf(), 124)
        return FragmentRouteSource(path)
    }

    /**
     * Decodes the event name on each call before emitting it through Logger.instance.
     */
    override fun reportState() {
        val event = StringDecoder.decode(byteArrayOf(), 236)
        Logger.instance.emitEvent(event)
    }
}
