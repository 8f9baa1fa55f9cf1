/*
 * Opens the system's app-details settings screen for this package.
 */
package app.itemlist

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The settings row of ItemListFragment: opens the system settings page of this app. Written from that caller. */
class ShowInfoRunnable(private val fragment: ItemListFragment) : Runnable {
    override fun run() {
        // requireContext throws IllegalStateException if the fragment is not attached when run is
        // called.
        val context = fragment.requireContext()
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
