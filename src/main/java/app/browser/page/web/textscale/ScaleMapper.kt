/*
 * Maps a text-scale level to a zoom factor: levels 1, 2 and 3 give 1.0, 1.2 and 1.3, and any other
 * level gives 1.2.
 */
package app.browser.page.web.textscale

import androidx.arch.core.util.Function

class ScaleMapper(val source: ScaleStore) : Function<Int, Float> {
    override fun apply(input: Int): Float {
        return when (input) {
            1 -> 1.0f
            2 -> 1.2f
            3 -> 1.3f
            else -> 1.2f
        }
    }
}
