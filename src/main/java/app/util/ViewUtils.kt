/*
 * Hides a view with GONE, so it also takes no layout space.
 */
package app.util

import android.view.View

/** View helpers. */
object ViewUtils {
    /** Takes the view out of the layout. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
