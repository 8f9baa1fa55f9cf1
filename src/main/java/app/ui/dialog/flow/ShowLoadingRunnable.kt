/*
 * When run, logs a warning, casts the activity's view model to LottieViewModel and sets its
 * loading value to true, switching the loading state on.
 */
package app.ui.dialog.flow

import animation.LottieViewModel
import app.common2.AppLog
import hidden.StringDecoder as TextDecoder
import com.app.host.HostActivity

class ShowLoadingRunnable(private val activity: HostActivity) : Runnable {
    override fun run() {
        val viewModel = activity.viewModel
        AppLog.instance.logWarning(TextDecoder.decode(byteArrayOf(), 233), TextDecoder.decode(byteArrayOf(), 46))
        (viewModel as LottieViewModel).loading.value = true
    }
}
