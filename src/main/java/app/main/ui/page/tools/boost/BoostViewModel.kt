/*
 * Exposes the installed-app load as a suspend call, so it must run inside a coroutine. Its
 * nullable result is returned as is.
 */
package app.main.ui.page.tools.boost

import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModel
import app.ui.boost.loadInstalledApps

/** The boost page's list of apps to stop: the installed user apps that run (app.ui.boost.loadInstalledApps). */
class BoostViewModel : ViewModel() {
    suspend fun loadApps(): List<PackageInfo>? = loadInstalledApps()
}
