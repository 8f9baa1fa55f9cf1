/*
 * Implements every opener by building a system settings or image-viewer intent and starting it,
 * turning a failed start into false instead of an exception.
 */
package app.settings.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

// The launcher's base screens, which the vendor launchers fall back to when their own component can't be started:
// the system's settings pages for this app (written from the vendor launchers' overrides and super calls).
open class SettingsLauncherBase : SettingsLauncher {
    private fun start(context: Context, intent: Intent): Boolean {
        return try {
            // NEW_TASK lets a non-activity context, such as the application context, start the
            // screen.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The package URI points the details screen at this app; the auto-start, details and
     * permission openers all use it.
     */
    private fun appDetails(context: Context) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    override fun openAutoStartSettings(context: Context): Boolean = start(context, appDetails(context))

    override fun openAppDetailsSettings(context: Context): Boolean = start(context, appDetails(context))

    override fun openPermissionSettings(context: Context): Boolean = start(context, appDetails(context))

    override fun openGeneralSettings(context: Context): Boolean = start(context, Intent(Settings.ACTION_SETTINGS))

    override fun openImageGallery(context: Context): Boolean =
        start(context, Intent(Intent.ACTION_VIEW).setType("image/*"))

    override fun openSecuritySettings(context: Context): Boolean =
        start(context, Intent(Settings.ACTION_SECURITY_SETTINGS))
}
