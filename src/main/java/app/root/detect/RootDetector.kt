/*
 * Checks three fixed paths on every read; a file at any of them makes the property true.
 */
package app.root.detect

import java.io.File

/** Tells whether the device looks rooted: an su binary lies on one of the usual paths. */
object RootDetector {
    val isDeviceRooted: Boolean
        get() = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }
}
