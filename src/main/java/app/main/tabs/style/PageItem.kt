package app.main.tabs.style

import androidx.fragment.app.Fragment
import app.analytics.event.tracking.core.EventTracker
import app.shared.collection.map.ArrayMapFactory
import hidden.StringDecoder
import support.fragment.core.provider.FragmentSupplier

abstract class PageItem {
    var fragment: Fragment? = null
    var tag = ""
    abstract fun getPageId(): Int
    abstract fun getTitleRes(): Int
    abstract fun getFragmentSource(): FragmentSupplier<Fragment>?
    abstract fun getKey(): String
    abstract fun createFragment(): Fragment

    open fun reportState() {
        val key = getKey()
        val params = ArrayMapFactory.create(byteArrayOf(), 111, key)
        params.put(StringDecoder.decode(byteArrayOf(), 116), key)
        EventTracker.instance.track(StringDecoder.decode(byteArrayOf(), 234), params)
        params.clear()
    }

    open fun isSelectable(): Boolean = true
    open fun isActive(): Boolean = true
}
