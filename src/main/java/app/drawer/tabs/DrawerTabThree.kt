package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder
import core.navigation.fragment.source.FragmentSupplier

class DrawerTabThree : PageItem() {

    override fun getTitleRes(): Int {
        return R.drawable.yrc
    }

    override fun getKey(): String {
        val current = tag
        return if (current.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 214) else current
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource(): FragmentSupplier<Fragment> {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 43))
    }

    override fun reportState() {
        Logger.getLazyInstance().emitEvent(StringDecoder.decode(byteArrayOf(), 224))
    }

    override fun getPageId(): Int {
        return 300
    }
}
