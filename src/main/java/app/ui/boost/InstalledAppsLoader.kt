/*
 * Filters the package manager's installed-package list by application flags.
 */
package app.ui.boost

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.context.DefaultContextProvider
import app.core.AppContextHolder

// Collects installed apps that are neither system nor stopped apps, leaving out this package.
suspend fun loadInstalledApps(): ArrayList<PackageInfo>? {
    val packageManager = (AppContextHolder.provider as DefaultContextProvider).contextRef.get().packageManager
    // This returns null when there is no package manager; otherwise it returns a new list.
    // FLAG_UPDATED_SYSTEM_APP excludes updated system apps as well. An app with flags 0 and a
    // different package name is kept.
    return packageManager?.getInstalledPackages(0)?.filterTo(arrayListOf()) { packageInfo ->
        val flags = packageInfo.applicationInfo!!.flags
        ((flags and ApplicationInfo.FLAG_SYSTEM) == 0
                && (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                && (flags and ApplicationInfo.FLAG_STOPPED) == 0
                && packageInfo.packageName != (AppContextHolder.provider as DefaultContextProvider).contextRef.get().packageName)
    }
}
