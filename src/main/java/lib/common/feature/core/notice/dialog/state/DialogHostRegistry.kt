/*
 * Holds a process-wide list and flag. register checks with equals first, so each host is listed
 * once, and unregister of an absent host does nothing.
 */
package lib.common.feature.core.notice.dialog.state

/** The screens that can show the notice dialog, and whether the dialog is showing now. */
object DialogHostRegistry {
    /** A screen that shows the notice dialog. */
    interface Host

    val hosts = ArrayList<Host>()

    // Set by NoticeDialog while it is on screen
    var isShowing = false

    fun register(host: Host) {
        if (!hosts.contains(host)) hosts.add(host)
    }

    fun unregister(host: Host) {
        hosts.remove(host)
    }
}
