/*
 * Defines a drawer tab entry that reports itself as not selectable through isSelectable. Its page
 * is reached only through a route-based fragment source, not by building a fragment directly, and
 * reportState logs a fixed decoded event name.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import support.fragment.core.provider.FragmentSupplier
import hidden.StringDecoder as TextDecoder

/**
 * Tab item that cannot be selected.
 */
class DisabledNavItem : PageItem() {
    /**
     * A non-empty tag always wins; the decoded constant is used only when tag is null or empty.
     */
    override val key: String get() {
        val t = tag
        if (t.isNullOrEmpty()) {
            return TextDecoder.decode(byteArrayOf(), 102)
        } else {
            return t
        }
    }

    override val titleRes: Int
        get() = R.drawable.gri

    override val pageId: Int
        get() = 40003

    /**
     * Returns null, leaving getFragmentSource as the only path to this item's page.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    /**
     * A new FragmentRouteSource is built on every call from the decoded route path.
     */
    override fun getFragmentSource(): FragmentSupplier<Fragment> {
        val path = TextDecoder.decode(byteArrayOf(), 255)
        return FragmentRouteSource(path)
    }

    override fun reportState() {
        val event = TextDecoder.decode(byteArrayOf(), 60)
        Logger.instance.emitEvent(event)
    }

    override fun isSelectable(): Boolean {
        return false
    }
}
