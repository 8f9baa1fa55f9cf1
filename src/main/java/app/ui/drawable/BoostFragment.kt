/*
 * Draws a filled rectangle in one color. It is rounded with the current radius when the radius
 * exceeds 1 pixel and square otherwise. onBoundsChange copies the bounds into rectF, which both
 * draw and getOutline read, so the outline used for shadows and clipping follows the painted
 * shape. Alpha, color filters and state changes are ignored. size stays at its zero default, so
 * the intrinsic width and height fall back to 35.
 */
package app.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.RequiresApi
import core.util.dpToPx

class BoostFragment(context: Context?,
                      private var color: Int): Drawable() {


    private val pressedState = intArrayOf(android.R.attr.state_pressed)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var scale = 1f
    /**
     * Defaults to 2 dp when a context is given, and to 5 raw pixels otherwise.
     */
    private var radius = context?.dpToPx(2)?.toFloat() ?: 5f
    private val rectF = RectF()
    private val padding = Rect()
    private val size = Point()

    init {
        paint.style = Paint.Style.FILL
    }


    fun setRadius(radius: Float) {
        // Redraws only when the value actually changes.
        if (this.radius != radius) {
            this.radius = radius
            invalidateSelf()
        }
    }


    override fun onStateChange(stateSet: IntArray?): Boolean {
        return false
    }

    override fun getIntrinsicWidth(): Int {
        return if (size.x > 0) size.x else 35
    }


    override fun isStateful() = super.isStateful()

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * -3 is PixelFormat.TRANSLUCENT.
     */
    override fun getOpacity() = -3

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        bounds?.let { rectF.set(it) }
    }

    override fun getPadding(padding: Rect): Boolean {
        // The stored padding is used only when all four sides are non-zero. Otherwise the base
        // class result is returned.
        return if(this.padding.left != 0 && this.padding.top != 0 && this.padding.right != 0 && this.padding.bottom != 0) {
            padding.set(this.padding)
            true
        } else {
            super.getPadding(this.padding)
        }
    }

    @RequiresApi(21)
    override fun getOutline(outline: Outline) {
        // Uses the same 1-pixel threshold as draw, so the outline matches what is painted.
        if (radius > 1f) {
            outline.setRoundRect(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(),
                    rectF.bottom.toInt(), radius)
        } else {
            outline.setRect(bounds)
        }
        outline.alpha = 1f
    }


    override fun draw(canvas: Canvas) {
        paint.color = color
        // A color of 0 is fully transparent, so nothing is drawn.
        if (paint.color == 0) return
        if (radius > 1f) {
            canvas.drawRoundRect(rectF, radius, radius, paint)
        } else {
            canvas.drawRect(bounds, paint)
        }
    }


    override fun getIntrinsicHeight(): Int {
        return if (size.y > 0) size.y else 35
    }

}
