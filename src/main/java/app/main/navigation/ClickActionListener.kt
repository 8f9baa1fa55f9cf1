/*
 * Shared click handler that emits one logged event when a view with any of three specific ids is
 * clicked; clicks on other views are ignored.
 */
package app.main.navigation

import android.easy.simpler.rightists.R
import android.view.View
import hidden.StringDecoder as EncodedStrings
import app.event.listener.Logger

object ClickActionListener : View.OnClickListener {

    override fun onClick(view: View) {
        when (view.id) {
            R.id.nkt,
            R.id.c_z,
            R.id.r4b -> Logger.lazyInstance.value.emitEvent(EncodedStrings.decode(byteArrayOf(), 127))
        }
    }
}
