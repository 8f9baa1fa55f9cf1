/*
 * Keeps the device info passed at construction; onChanged takes any value, null included, since it
 * observes Any?.
 */
package app.binding.observe.consent

import androidx.lifecycle.Observer
import app.config.xml.registry.AppDeviceInfo

/** Plain stand-in: waits on the session state for the consent/SDK launch of AppStarter (no id is saved yet). */
class ConsentObserver(private val info: AppDeviceInfo) : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
