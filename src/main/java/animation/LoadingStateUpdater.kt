/*
 * Runnable that writes a warning and then sets the host activity's view model loading value to
 * true; the cast throws ClassCastException unless that view model is a LottieViewModel.
 */
package animation

import app.common2.AppLog
import hidden.StringDecoder as StringCodec
import com.app.host.HostActivity
import animation.LottieViewModel as ContentFrameBinding

internal class LoadingStateUpdater(private val holder: HostActivity) : java.lang.Runnable {
    override fun run() {
        val outer = holder
        AppLog.instance.logWarning(
            StringCodec.decode(byteArrayOf(), 23),
            StringCodec.decode(byteArrayOf(), 13)
        )
        (outer.viewModel as ContentFrameBinding).loading.value = true
    }
}
