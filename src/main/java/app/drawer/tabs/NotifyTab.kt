/*
 * Describes a drawer page item with a fixed page id. It opens its content through a route source
 * and emits one logger event when asked to report state.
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

class NotifyTab :
    PageItem() {
    override val titleRes: Int get() = R.drawable.ic_tab_notify

    override val pageId: Int get() = 100

    /**
     * Prefers a non-empty tag; otherwise the fallback key is decoded again on each read.
     */
    override val key: String get() = tag.takeIf { !it.isNullOrEmpty() } ?: StringDecoder.decode(byteArrayOf(), 236)

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): FragmentSupplier<Fragment>
        = FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 10))

    override fun reportState() {
        // Reporting writes no preferences; it only emits this event.
        Logger.lazyInstance.value.emitEvent(ByteStringDecoder.decode(byteArrayOf(), 155))
    }
}
