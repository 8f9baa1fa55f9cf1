package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import core.navigation.fragment.source.FragmentSupplier

class DrawerTabOne : PageItem() {

    override fun getTitleRes(): Int {
        return R.drawable.u1y
    }

    override fun getKey(): String {
        val current = tag
        return if (current.isNullOrEmpty()) StringCipher.decode(byteArrayOf(), 254) else current
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource(): FragmentSupplier<Fragment> {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 252))
    }

    override fun reportState() {
        Logger.getLazyInstance().emitEvent(StringCipher.decode(byteArrayOf(), 64))
    }

    override fun getPageId(): Int {
        return 702
    }
}
