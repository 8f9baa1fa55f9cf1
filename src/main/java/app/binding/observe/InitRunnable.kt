/*
 * Wraps a deferred AppStarter.start call as a Runnable, holding the application, device-info
 * listener and key from construction.
 */
package app.binding.observe

import android.app.Application
import app.config.xml.registry.AppDeviceInfo

class InitRunnable(
    private val application: Application,
    private val listener: AppDeviceInfo,
    private val key: String
) : Runnable {
    override fun run() {
        AppStarter.start(
            application,
            listener,
            key
        )
    }
}
