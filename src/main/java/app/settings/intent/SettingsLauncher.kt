/*
 * Maps each check name onto one of six screen openers, each of which starts an activity and
 * returns whether that start succeeded.
 */
package app.settings.intent

import android.content.Context

// The settings-screen launcher that app.settings2.StoreProvider picks by ROM, written from its users: StoreProvider,
// the vendor launchers (app.launcher.vendor), the tools grid (app.camera.gallery.ui.AdConfig) and the guide
// (ad.popup.fragment.GuideEntry). Its checker is the launcher itself: each check opens one settings screen and answers
// whether it could be opened. Which screen each check stands for is not in the tree (the tool names are hidden), so
// the guide's check and the tools grid's tiles (311, 411, 611, 711, 811) take the six screens in the order the vendor
// launchers declare them; the two tiles no list holds (111, 211) open the auto-start and permission screens.
interface SettingsLauncher {
    fun openAutoStartSettings(context: Context): Boolean
    fun openAppDetailsSettings(context: Context): Boolean
    fun openPermissionSettings(context: Context): Boolean
    fun openGeneralSettings(context: Context): Boolean
    fun openImageGallery(context: Context): Boolean
    fun openSecuritySettings(context: Context): Boolean

    /**
     * Both return the launcher itself, so anything called through them opens a screen rather than
     * querying state.
     */
    fun getChecker(): SettingsLauncher = this
    fun permissionChecker(): SettingsLauncher = this

    /**
     * Each check starts a settings activity as a side effect; its true or false only says whether
     * that activity could be started.
     */
    fun check(context: Context) = openAutoStartSettings(context)
    fun isGranted(context: Context) = openAppDetailsSettings(context)
    fun isEnabled(context: Context) = openPermissionSettings(context)
    fun isReady(context: Context) = openGeneralSettings(context)
    fun isAvailable(context: Context) = openImageGallery(context)
    fun isSupported(context: Context) = openSecuritySettings(context)
    /**
     * isActive repeats check and isAllowed repeats isEnabled, so each pair always opens the same
     * screen.
     */
    fun isActive(context: Context) = openAutoStartSettings(context)
    fun isAllowed(context: Context) = openPermissionSettings(context)
}
