/*
 * Builds an ACTION_SEND text/plain intent that carries the app's label and starts it from the
 * fragment through a chooser.
 */
package app.itemlist

import android.content.Intent
import app.binding.observe.AppStarter

/** The send row of ItemListFragment: offers the app's name to the apps that take shared text. Written from that caller. */
class LaunchSendRunnable(private val fragment: ItemListFragment) : Runnable {
    override fun run() {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, AppStarter.getPackageLabel())
        // A null title leaves the chooser's heading to the system.
        fragment.startActivity(Intent.createChooser(send, null))
    }
}
