package app.settings.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

// The launcher for devices without a vendor launcher, and the fallback of the vendor ones (app.launcher.vendor):
// the stock settings pages. Auto-start and permissions have no stock page of their own: the app's details page
// stands for them. The guide's check opens the auto-start page.
open class SettingsLauncherBase : SettingsLauncher {
    override fun openAutoStartSettings(context: Context): Boolean = openAppDetailsSettings(context)

    override fun openAppDetailsSettings(context: Context): Boolean =
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))

    override fun openPermissionSettings(context: Context): Boolean = openAppDetailsSettings(context)

    override fun openGeneralSettings(context: Context): Boolean = start(context, Intent(Settings.ACTION_SETTINGS))

    override fun openImageGallery(context: Context): Boolean =
        start(context, Intent(Intent.ACTION_VIEW).setType("image/*"))

    override fun openSecuritySettings(context: Context): Boolean = start(context, Intent(Settings.ACTION_SECURITY_SETTINGS))

    override fun getChecker(): SettingsLauncher.Checker = SettingsLauncher.Checker { openAutoStartSettings(it) }

    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
