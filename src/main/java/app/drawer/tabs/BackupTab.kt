/*
 * Describes a drawer page item whose content comes from a route source instead of a fragment
 * instance. It also sets preference flags as side effects: building the route source sets one
 * boolean, and reporting state sets another before emitting a logger event.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.cache.dao.PrefsStore
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder
import support.fragment.core.provider.FragmentSupplier

class BackupTab :
    PageItem() {
    override val titleRes: Int get() = R.drawable.ic_tab_backup

    override val pageId: Int get() = 1702

    /**
     * Uses tag when it is non-null and non-empty; otherwise the fallback key is decoded again on
     * every read.
     */
    override val key: String get() = tag.takeIf { !it.isNullOrEmpty() } ?: ByteStringDecoder.decode(byteArrayOf(), 129)

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>
        {
            // Runs on every call and before the route is built, so the flag is set even if the
            // result goes unused.
            PrefsStore.putBoolean(ByteStringDecoder.decode(byteArrayOf(), 248), true)
            return FragmentRouteSource(ByteStringDecoder.decode(byteArrayOf(), 53))
        }

    override fun reportState() {
        PrefsStore.putBoolean(StringDecoder.decode(byteArrayOf(), 247), true)
        Logger.lazyInstance.value.emitEvent(StringDecoder.decode(byteArrayOf(), 18))
    }
}
