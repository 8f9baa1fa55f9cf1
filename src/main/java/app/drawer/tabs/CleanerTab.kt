/*
 * Describes a drawer page item that opens its content through a route source and reports itself as
 * not selectable. It still emits a logger event when asked to report state.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder as ByteStringDecoder
import support.fragment.core.provider.FragmentSupplier

class CleanerTab :
    PageItem() {
    override val titleRes: Int get() = R.drawable.ic_tab_cleaner

    override val pageId: Int get() = 40002

    /**
     * A null or empty tag falls back to the decoded key on every read.
     */
    override val key: String get() = tag.takeIf { !it.isNullOrEmpty() } ?: ByteStringDecoder.decode(byteArrayOf(), 103)

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>
        = FragmentRouteSource(ByteStringDecoder.decode(byteArrayOf(), 226))

    /**
     * The item stays listed with a route source and report event, but answers false when asked
     * whether it can be selected.
     */
    override fun isSelectable(): Boolean = false

    override fun reportState() {
        Logger.lazyInstance.value.emitEvent(ByteStringDecoder.decode(byteArrayOf(), 232))
    }
}
