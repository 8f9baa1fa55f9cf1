/*
 * Shared click listener that ignores the clicked view and logs one decoded event name.
 */
package app.detail.ui.viewmodel

import android.view.View
import hidden.StringDecoder as ByteStringDecoder
import app.event.listener.Logger

object ClickNavigator : View.OnClickListener {
    override fun onClick(v: View) {
        Logger.instance.emitEvent(ByteStringDecoder.decode(byteArrayOf(), 38))
    }
}
