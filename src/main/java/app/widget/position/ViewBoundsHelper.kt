/*
 * Reads the real display width and height through the WindowManager, folds the window location
 * into that size, builds a Rect from the measured size and moves it by the offsets.
 */
package app.widget.position

import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder

object ViewBoundsHelper {
    /**
     * Returns the view's measured bounds at its window location, wrapped into the
     * real display size and shifted back by the given offsets.
     */
    fun getViewBounds(view: View, offsetX: Int, offsetY: Int): Rect {
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        var str = ByteStringDecoder.decode(byteArrayOf(), 60)
        // getRealMetrics reports the full display size, without subtracting system decoration
        // areas.
        val width = (view.context.getSystemService(WindowManager::class.java) as WindowManager).let {
            val displayMetrics = android.util.DisplayMetrics()
            it.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics
        }.widthPixels

        str = StringDecoder.decode(byteArrayOf(), 25)
        val height = (view.context.getSystemService(WindowManager::class.java) as WindowManager).let {
            val displayMetrics = android.util.DisplayMetrics()
            it.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics
        }.heightPixels

        // Kotlin's % keeps the dividend's sign, so negatives are raised back into range: with
        // width 1080, x -100 stays -100 and then becomes 980.
        var x = location[0] % width
        var y = location[1] % height
        if (x < 0) {
            x += width
        }
        if (y < 0) {
            y += height
        }
        val bounds = Rect()
        // The measured size is 0 until the view has been measured.
        bounds.set(x, y, view.measuredWidth + x, view.measuredHeight + y)
        // For example, offsetX 20 moves a left edge at 980 to 960.
        bounds.offset(-offsetX, -offsetY)
        return bounds
    }
}
