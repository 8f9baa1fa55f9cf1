/*
 * Clips an ImageView's drawing to a rectangle with rounded top corners and square bottom corners.
 * Each onDraw rebuilds the path from the view's current size and clips the canvas before the
 * superclass paints, so the image is cut to that shape.
 */
package com.braroto.round

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class RoundedImageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ImageView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * The radius is 8dp at system density, rounded to whole pixels: density 2.75 gives 8*2.75+0.5
     * = 22.5, truncated to 22. The entries pair x/y radii for top-left and top-right, and the
     * trailing zeros keep the bottom corners square.
     */
    public override fun onDraw(canvas: Canvas) {
        // 创建一个圆角矩形的路径
        val corners = floatArrayOf(
            (8 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat(),
            (8 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat(),
            (8 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat(),
            (8 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat(),
            0f, 0f, 0f, 0f
        )
        val path = Path()
        path.addRoundRect(
            RectF(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            ), corners, Path.Direction.CW
        )

        // 裁剪画布以限制绘制在圆角矩形内
        canvas.clipPath(path)

        // 绘制父类的内容
        super.onDraw(canvas)
    }
}
