/*
 * Resolves the colour resource through the view's own context, so that context's theme applies; an
 * unknown id throws Resources.NotFoundException.
 */
package common.ui.view.ext.image

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

// View helpers the exit page calls (ExitFragment): a background colour given as a colour resource.
object ImageLoader {
    @JvmStatic
    fun setBackgroundColorRes(view: View, @ColorRes colorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }
}
