/*
 * Describes one pager page through its fragment, tag, ids and key; reportState emits a tracker
 * event whose parameters carry that key.
 */
package app.main.tabs.style

import androidx.fragment.app.Fragment
import app.event.listener.Logger as EventTracker
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder
import support.fragment.core.provider.FragmentSupplier

abstract class PageItem {
    var fragment: Fragment? = null
    @JvmField var tag = ""
    abstract val pageId: Int
    abstract val titleRes: Int
    abstract fun getFragmentSource(): FragmentSupplier<Fragment>?
    abstract val key: String
    abstract fun createFragment(): Fragment?

    open fun reportState() {
        // Read once, so the map factory and the put below get the same value.
        val key = this.key
        // The factory gets key too, and key is then stored again under a second decoded name.
        val params = ArrayMapFactory.create(byteArrayOf(), 111, key)
        params.put(StringDecoder.decode(byteArrayOf(), 116), key)
        EventTracker.instance.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 234), params)
        params.clear()
    }

    open fun isSelectable(): Boolean = true
    open fun isActive(): Boolean = true
}
