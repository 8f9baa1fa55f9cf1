/*
 * Writes the fragment's chosen brightness to system settings under a decoded key once write
 * permission is found granted after the permission screen returns, and records that the request
 * was made.
 */
package app.brightness.ui.settings

import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ledger.records.SettingsHelper
import hidden.StringDecoder
import app.brightness.ui.settings.BrightnessFragment2 as SystemBrightnessFragment

/** Writes the fragment's brightness once the write-settings permission is granted. */
class WriteSettingsResultCallback(
    val fragment: SystemBrightnessFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val context = fragment.requireContext()
        // The result code is ignored; only the current permission state decides, and below API 23
        // this is always false.
        val canWrite = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                Settings.System.canWrite(context)
        if (canWrite) {
            val ctx = fragment.requireContext()
            val newBrightness = fragment.brightness
            // Set only on success, so a denial leaves the flag as it was.
            SettingsHelper.writeSettingRequested = true
            Settings.System.putFloat(
                ctx.contentResolver,
                StringDecoder.decode(byteArrayOf(), 48),
                newBrightness
            )
        }
    }
}
