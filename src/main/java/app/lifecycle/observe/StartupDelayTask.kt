/*
 * Waits, then submits a decoded action with true to the controller: 5000 ms when the network is
 * connected, no wait when offline, and the chosen delay is logged first.
 */
package app.lifecycle.observe

import app.info.LogHelper
import app.core.AppContextHolder
import app.device.util.isNetworkConnected
import app.lifecycle.observe.HostFragment as ActionGateLite
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlinx.coroutines.delay

class StartupDelayTask(private val controller: ActionGateLite) {

    suspend fun execute() {
        val context = AppContextHolder.application
        var delayTime = 5000L
        // Offline gives delay(0), so the submit is not held back.
        if (!isNetworkConnected(context)) {
            delayTime = 0L
        }
        LogHelper.info(StringDecoder.decode(byteArrayOf(), 219), StringDecoder.decode(byteArrayOf(), 203) + delayTime)
        delay(delayTime)
        controller.submit(TextDecoder.decode(byteArrayOf(), 224), true)
    }
}
