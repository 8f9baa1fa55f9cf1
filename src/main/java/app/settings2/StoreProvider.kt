/*
 * Picks which settings launcher to build from device vendor checks, falling back to the base
 * launcher when none match. A lazy singleton holds the provider, and the companion's createStore
 * forwards to that instance.
 */
package app.settings2

import app.device.rom.util.AppFactory
import app.launcher.vendor.VendorBackupSettingsLauncher
import app.launcher.vendor.VendorSettingsLauncher2 as VendorSettingsLauncher
import app.launcher.vendor.VendorSettingsLauncher2
import app.launcher.vendor.VendorBackupSettingsLauncher as VendorSettingsOpener
import app.settings.intent.SettingsLauncher
import app.settings.intent.SettingsLauncherBase

class StoreProvider private constructor() {
    companion object {
        val instance: StoreProvider by lazy { StoreProvider() }

        // Called statically (app.camera.gallery.ui.AdConfig, ad.popup.fragment.GuideEntry).
        fun createStore(): SettingsLauncher = instance.createStore()
    }

    /**
     * Branches are tried top to bottom and the first match wins, so a device passing several
     * checks gets the earliest one.
     */
    fun createStore(): SettingsLauncher {
        return when {
            AppFactory.isVendorFirst() -> VendorSettingsLauncher()
            // Only the first entry of each vendor list is compared with the device brand.
            AppFactory.vendorCodes[0] == AppFactory.device().brand -> VendorBackupSettingsLauncher()
            AppFactory.vendorNames[0] == AppFactory.device().brand -> VendorSettingsLauncher2()
            // VendorSettingsLauncher and VendorSettingsOpener are import aliases, so the first and
            // third branches build the same type, as do the second and fourth.
            AppFactory.isVendorFourth() -> VendorSettingsOpener()
            else -> SettingsLauncherBase()
        }
    }
}
