/*
 * Click handler that logs an event with a one-entry parameter map, then opens a fixed route
 * through ARouter.
 */
package app.ui.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as OutlinedCalls
import hidden.StringDecoder as TextDecoder
import app.event.listener.Logger
import hidden.StringDecoder

object OpenRouteAction : (View) -> Unit {

    override fun invoke(view: View) {
        val param = TextDecoder.decode(byteArrayOf(), 102)
        // The same decoded value seeds the map builder and is also stored under a second key.
        val account = OutlinedCalls.paramMapOf(byteArrayOf(), 70, param)
        account.put(TextDecoder.decode(byteArrayOf(), 252), param)
        val eventName: String = TextDecoder.decode(byteArrayOf(), 19)
        Logger.instance.emitEventWithParams(eventName, account)
        account.clear()
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 137)).navigation()
    }
}
