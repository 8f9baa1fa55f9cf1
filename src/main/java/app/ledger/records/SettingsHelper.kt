/*
 * Helpers for system settings: a permission check by API level, a float setting write that records
 * the request, and an intent whose URI ends with this app's package name.
 */
package app.ledger.records

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import hidden.StringDecoder as ByteDecoder
import hidden.StringDecoder

object SettingsHelper {
    /**
     * Set to true by setBrightness and not reset anywhere in this object.
     */
    var writeSettingRequested: Boolean = false
    var showPanel: Boolean = false

    /**
     * Checks whether the app is allowed to write to system settings. [Settings.System.canWrite] requires
     * [Build.VERSION_CODES.M] or newer; below that this always returns false.
     */
    fun canWriteSettings(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            false
        } else {
            Settings.System.canWrite(context)
        }
    }

    fun setBrightness(context: Context, brightness: Float) {
        // The flag is raised before the write, so it stays true even when putFloat throws for lack
        // of permission.
        writeSettingRequested = true
        Settings.System.putFloat(context.contentResolver, StringDecoder.decode(byteArrayOf(), 48), brightness)
    }

    fun writeSettingsIntent(context: Context): Intent {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 88))
        // Appending packageName targets the settings screen at this app.
        intent.data = Uri.parse(ByteDecoder.decode(byteArrayOf(), 194) + context.packageName)
        return intent
    }
}
