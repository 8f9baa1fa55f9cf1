package app.drawer.tabs

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.event.listener.Logger
import app.main.tabs.style.PageItem
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import core.navigation.fragment.source.FragmentSupplier

class DrawerTabFive : PageItem() {

    override fun getTitleRes(): Int {
        return R.drawable.q1f
    }

    override fun getKey(): String {
        val current = tag
        return if (current.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 74) else current
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource(): FragmentSupplier<Fragment> {
        return FragmentRouteSource(StringCipher.decode(byteArrayOf(), 203))
    }

    override fun reportState() {
        Logger.getLazyInstance().emitEvent(StringDecoder.decode(byteArrayOf(), 125))
    }

    override fun getPageId(): Int {
        return 701
    }
}
