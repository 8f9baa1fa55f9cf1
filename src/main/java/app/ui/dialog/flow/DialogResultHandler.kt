/*
 * Turns the choice sheet's integer result into an action: -2 leaves the screen and then reports,
 * -1 only reports, and null or any other value does nothing.
 */
package app.ui.dialog.flow

import app.analytics.storage.EventReporter
import com.belnoro.HostActivity
import hidden.StringDecoder

class DialogResultHandler(private val activity: HostActivity, private val fragmentTag: String) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        if (result == -2) {
            HostActivity.navigateAndFinish(activity)
            EventReporter.track(fragmentTag, StringDecoder.decode(byteArrayOf(), 2))
        } else if (result == -1) {
            EventReporter.track(fragmentTag, StringDecoder.decode(byteArrayOf(), 208))
        }
    }
}
