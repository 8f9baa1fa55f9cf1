/*
 * Ignores the received value and logs only the view model's urlState behind a decoded prefix.
 */
package app.browser.web

import android.webkit.ValueCallback
import app.log.AppLog
import hidden.StringDecoder

class ResultCallback(private val viewModel: BrowserViewModel) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        AppLog.logDebugMessage(StringDecoder.decode(byteArrayOf(), 5) + viewModel.urlState)
    }
}
