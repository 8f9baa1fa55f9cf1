/*
 * Loads an installed package's user-visible label through the package manager, falling back to an
 * empty label whenever that lookup throws NameNotFoundException.
 */
package app.device.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object AppLabelHelper {

    @JvmStatic
    fun getAppLabel(context: Context, info: PackageInfo): CharSequence = try {
        info.applicationInfo.loadLabel(context.packageManager)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}
