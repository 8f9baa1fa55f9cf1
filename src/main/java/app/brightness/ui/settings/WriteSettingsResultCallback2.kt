/*
 * Handles the return from the write-settings screen. It ignores the result code and checks the
 * permission itself. Only on API 23 or later, with writing allowed, does it set
 * SettingsHelper.writeSettingRequested and store the fragment's pending brightness into a system
 * setting.
 */
package app.brightness.ui.settings

import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ledger.records.SettingsHelper
import hidden.StringDecoder
import app.brightness.ui.settings.BrightnessFragment as DisplayBrightnessFragment

class WriteSettingsResultCallback2(private val fragment: DisplayBrightnessFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val ctx = fragment.requireContext()
        // Apply the pending brightness once the write-settings permission is granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            Settings.System.canWrite(ctx)) {
            val c = fragment.requireContext()
            val value = fragment.brightness
            // The fragment's initData reads this flag to choose the panel's initial visibility.
            SettingsHelper.writeSettingRequested = true
            Settings.System.putFloat(
                c.contentResolver,
                StringDecoder.decode(byteArrayOf(), 48),
                value
            )
        }
    }
}
