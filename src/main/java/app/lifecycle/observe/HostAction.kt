/*
 * Suspending step that picks a wait from connectivity and a stored long, logs the chosen delay,
 * waits, then submits true to the host under a decoded key.
 */
package app.lifecycle.observe

import android.app.Application
import app.core.AppContextHolder
import app.device.util.isNetworkConnected
import di.gson.ServiceModule as AppComponentImpl
import app.lifecycle.observe.HostFragment as ActionGate
import app.info.LogHelper
import app.storage4.SettingsStore
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlinx.coroutines.delay

internal suspend fun hostAction(host: ActionGate) {
    // Both casts throw ClassCastException if the component or application has another type.
    val application = (AppContextHolder.appComponent as AppComponentImpl).application.get() as Application
    val connected = isNetworkConnected(application)
    // No wait when offline; otherwise 7 s while the stored value is below 1000, else 3 s
    val delayTime = if (connected) {
        if (SettingsStore.getInstance().kv
                .getLong(StringDecoder.decode(byteArrayOf(), 214), 0L) < 1000L
        ) 7000L else 3000L
    } else 0L
    LogHelper.info(
        StringDecoder.decode(byteArrayOf(), 162),
        StringDecoder.decode(byteArrayOf(), 134) + delayTime
    )
    // Suspends without blocking the thread. If the coroutine is cancelled during the wait, submit
    // never runs.
    delay(delayTime)
    host.submit(TextDecoder.decode(byteArrayOf(), 12), true)
}
