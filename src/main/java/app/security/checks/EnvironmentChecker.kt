/*
 * Judges the environment by root status alone; neither the context nor the process name is read.
 */
package app.security.checks

import android.content.Context
import app.root.detect.RootDetector

object EnvironmentChecker {
    /** A rooted device is a suspicious environment for the security plugins. */
    fun isSuspicious(context: Context, processName: String): Boolean = RootDetector.isDeviceRooted
}
