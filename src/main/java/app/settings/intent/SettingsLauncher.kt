package app.settings.intent

import android.content.Context

// Opens the system pages a guide helper sends the user to (StoreProvider picks the launcher by ROM vendor). Each
// open* answers whether a page was started; getChecker() gives the check a guide runs (GuideEntry logs its answer).
interface SettingsLauncher {
    fun openAutoStartSettings(context: Context): Boolean

    fun openAppDetailsSettings(context: Context): Boolean

    fun openPermissionSettings(context: Context): Boolean

    fun openGeneralSettings(context: Context): Boolean

    fun openImageGallery(context: Context): Boolean

    fun openSecuritySettings(context: Context): Boolean

    fun getChecker(): Checker

    fun interface Checker {
        fun check(context: Context): Boolean
    }
}
