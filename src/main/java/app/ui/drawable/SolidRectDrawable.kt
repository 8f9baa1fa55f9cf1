/*
 * Fills its bounds with one solid color and draws nothing while the color is transparent. It
 * reports the size given at construction as both its intrinsic width and height. The Paint and
 * Rect are created lazily, on the first draw with a visible color.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class SolidRectDrawable(size: Int) : Drawable() {
    private val paintLazy = lazy { Paint() }
    private val rectLazy = lazy { Rect() }
    public var color = Color.TRANSPARENT
    private val rect: Rect by rectLazy

    override fun draw(canvas: Canvas) {
        if (color != Color.TRANSPARENT) {
            paintLazy.value.color = color
            // The bounds are copied into a working rect and shifted by the four edge offsets.
            // These are all 0, so the fill covers the bounds exactly.
            rect.set(bounds)
            rect.left += left
            rect.top += top
            rect.right += right
            rect.bottom += bottom
            canvas.drawRect(rect, paintLazy.value)
        }
    }

    private val width = size
    private val height = size

    override fun getIntrinsicWidth() = width

    override fun getIntrinsicHeight() = height

    private val left = 0
    private val top = 0
    private val right = 0
    private val bottom = 0

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * Reports TRANSPARENT whatever color is set.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
