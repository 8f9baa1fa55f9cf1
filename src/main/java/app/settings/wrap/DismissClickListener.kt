/*
 * Handles taps on the dialog's action button by logging each one. Only when the arguments mark the
 * dialog secondary does a tap set result code -2 and dismiss the dialog.
 */
package app.settings.wrap

import android.view.View
import app.info.LogHelper
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder

internal class DismissClickListener(
    private val host: PageDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        LogHelper.info(StringDecoder.decode(byteArrayOf(), 6), ByteStringDecoder.decode(byteArrayOf(), 107))
        if (host.args.secondary) {
            host.setResultCode(-2)
            host.dismissAllowingStateLoss()
        }
    }
}
