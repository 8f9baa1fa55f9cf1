/*
 * A Runnable that logs a warning and then sets the activity view model's loading value to true, so
 * whoever runs it decides when loading starts.
 */
package app.ui.itemlist.async

import app.common2.AppLog
import hidden.StringDecoder as TextDecoder
import com.ui.ContentActivity

class LoadingFlagRunnable(private val viewModel: ContentActivity) : Runnable {
    override fun run() {
        AppLog.logWarning(TextDecoder.decode(byteArrayOf(), 68), TextDecoder.decode(byteArrayOf(), 133))
        viewModel.viewModel.loading.value = true
    }
}
