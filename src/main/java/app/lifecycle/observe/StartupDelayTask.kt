package app.lifecycle.observe

import app.info.LogHelper
import app.core.AppContextHolder
import app.device.util.NetworkUtils
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlinx.coroutines.delay

class StartupDelayTask(private val controller: ActionGateLite) {

    suspend fun execute() {
        val component = AppContextHolder.getAppComponent()
        val context = component.getApplication().get()
        var delayTime = 5000L
        if (!NetworkUtils.isNetworkConnected(context)) {
            delayTime = 0L
        }
        LogHelper.info(StringDecoder.decode(byteArrayOf(), 219), StringDecoder.decode(byteArrayOf(), 203) + delayTime)
        delay(delayTime)
        controller.submit(TextDecoder.decode(byteArrayOf(), 224), true)
    }
}
