/*
 * Sends a one-time event carrying the host's url once the page is scrolled far enough, guarded by
 * host.pendingLoad.
 */
package app.browser.web

import android.view.View
import app.common.RouterNavigator
import app.web.event.WebEventProvider
import hidden.StringDecoder as TextDecoder
import me.jessyan.autosize.utils.ScreenUtils

class ScrollPreloadListener(private val host: WebFragment) : View.OnScrollChangeListener {

    // Fires once, after the page is scrolled past two thirds of the screen height.
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (host.pendingLoad.get()) return
        // On a screen 1920 pixels tall the threshold is 1920 * 2 / 3 = 1280, so scrollY must reach
        // 1280.
        if (scrollY < ScreenUtils.getScreenSize(host.activity)[1] * 2 / 3) return
        val callback = RouterNavigator.navigateTo(TextDecoder.decode(byteArrayOf(), 151)) as WebEventProvider?
        callback?.onEvent(host.url)
        host.pendingLoad.set(true)
    }

}
