/*
 * A static entry point for Java; e.g. 3 dp at density 1.5 gives 4.5 + 0.5, which is 5 px.
 */
package lib.common.ui.util.display

import android.content.Context
import core.util.dpToPx

/** dp to pixels with the given context's display density. */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)
}
