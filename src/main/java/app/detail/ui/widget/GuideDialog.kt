/*
 * newInstance takes a fragment manager and a type, but shows nothing and returns Unit, so callers
 * get no dialog.
 */
package app.detail.ui.widget

import androidx.fragment.app.FragmentManager

/**
 * Stand-in for the ad guide that a click on the timer page's ad image opens (no ad SDK here, and the ad image only
 * shows when the remote config turns it on). Written from its caller (TimerFragment).
 */
object GuideDialog {
    fun newInstance(manager: FragmentManager, type: Int) {}
}
