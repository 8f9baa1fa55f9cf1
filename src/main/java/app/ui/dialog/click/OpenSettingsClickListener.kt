/*
 * Starts the system's application details screen for this app, with a package URI built from the
 * activity's package name as the intent data.
 */
package app.ui.dialog.click

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * The prompt's "open settings" button. Written from its caller (no file of the tree declares it):
 * opens the app's settings page, where the permission is granted; the dialog's onResume closes it once granted.
 */
class OpenSettingsClickListener(val dialog: PermissionPromptDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // requireActivity throws if the dialog is not attached to an activity at click time.
        val activity = dialog.requireActivity()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
