/*
 * Sets one text colour; color is a packed ARGB int, not a colour resource id.
 */
package common.view

import android.widget.TextView

/** View colouring helpers. */
object ImageLoader {
    /** Shows the text in the given colour. */
    @JvmStatic
    fun applyColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
