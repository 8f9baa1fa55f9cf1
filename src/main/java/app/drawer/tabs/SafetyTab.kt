/*
 * Describes a drawer page item that opens its content through a route source and reports itself as
 * not selectable. When asked to report state, it emits one logger event.
 */
package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder
import support.fragment.core.provider.FragmentSupplier

class SafetyTab :
    PageItem() {
    override val titleRes: Int get() = R.drawable.ic_tab_safety

    override val pageId: Int get() = 700

    /**
     * Prefers a non-empty tag; otherwise the fallback is decoded on each read.
     */
    override val key: String get() = tag.takeIf { !it.isNullOrEmpty() } ?: StringDecoder.decode(byteArrayOf(), 4)

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>
        = FragmentRouteSource(ByteStringDecoder.decode(byteArrayOf(), 73))

    /**
     * The item still has a route source and a report event, but answers false when asked whether
     * it can be selected.
     */
    override fun isSelectable(): Boolean = false

    override fun reportState() {
        Logger.lazyInstance.value.emitEvent(StringDecoder.decode(byteArrayOf(), 144))
    }
}
