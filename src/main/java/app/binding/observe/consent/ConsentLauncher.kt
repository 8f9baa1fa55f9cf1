/*
 * instance is built on first read by a synchronized lazy and then shared, so every caller reaches
 * the same launcher.
 */
package app.binding.observe.consent

import app.config.xml.registry.AppDeviceInfo

/** Plain stand-in for the consent/SDK launch that AppStarter.ensureActivityCallbacks starts with a saved id and version. */
class ConsentLauncher {
    fun launch(info: AppDeviceInfo, id: String, version: Int) {
    }

    companion object {
        val instance: ConsentLauncher by lazy { ConsentLauncher() }
    }
}
